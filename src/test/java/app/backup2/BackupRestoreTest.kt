/*
 * Runs a full backup and restore through the Settings screens, and answers the system document
 * pickers with Robolectric's shadow of the activity. answerPicker takes the next activity started
 * for a result, checks its action and returns a file URI as if the user had picked it. After the
 * backup, the subjects table is emptied. The restore must bring the subject back and leave the
 * stored version code as it was set before the backup.
 */
package app.backup2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.settings2.settingsDataStore
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import com.self.attendance.MainActivity
import com.self.attendance.addSubject
import com.self.attendance.database
import com.self.attendance.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Backup and restore (Settings > Backup and restore): "Back up all data" writes the picked `.driftly` file
 * and shows its time, "Restore app data" brings the subjects and settings back from it and keeps the stored version code.
 */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Returns the started intent so the caller can check its MIME type and extras.
     */
    private fun answerPicker(expectedAction: String, file: File): Intent {
        val started = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(expectedAction, started.intent.action)
        shadowOf(compose.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return started.intent
    }

    private fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun backupThenRestore() {
        compose.activity.addSubject("Physics")
        val dao = compose.activity.database().subjectDao()
        // Lets the UI settle before reading the subject names from the DAO.
        fun names() = compose.waitForIdle().let { runBlocking { dao.getAll().map { it.name } } }
        waitFor { names() == listOf("Physics") }
        val file = File(compose.activity.cacheDir, "backup.driftly")
        val versionCode = intPreferencesKey("SAVED_VERSION_CODE")
        val settings = compose.activity.settingsDataStore
        // A known version code stored before the backup; it is read back after the restore.
        runBlocking { settings.edit { it[versionCode] = 18 } }

        compose.onNodeWithContentDescription("Open menu").performClick()
        compose.onNodeWithText("Settings").performClick()
        waitForText("Backup and restore")
        compose.onNodeWithText("Backup and restore").performScrollTo().performClick()
        waitForText("Back up all data")
        compose.onNodeWithText("Back up all data").performClick()
        // The picker intent has to be launched before the shadow's queue of started activities is
        // read.
        compose.waitForIdle()
        val create = answerPicker(Intent.ACTION_CREATE_DOCUMENT, file)
        assertEquals("application/octet-stream", create.type)
        // The suggested file name is "backup_", then digits, then ".driftly".
        assertTrue(create.getStringExtra(Intent.EXTRA_TITLE)!!.matches(Regex("backup_\\d+\\.driftly")))
        waitForText("Backup saved")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Last backup:", substring = true))
        compose.mainClock.advanceTimeBy(5_000) // the snackbar leaves

        // Emptying the table means only the restore can make Physics reappear.
        runBlocking { dao.deleteAll() }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Restore app data"))
        compose.onNodeWithText("Restore app data").performClick()
        compose.waitForIdle()
        val open = answerPicker(Intent.ACTION_OPEN_DOCUMENT, file)
        // The open picker is limited to the single octet-stream type used when the backup was
        // written.
        assertEquals(listOf("application/octet-stream"), open.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        waitFor { names() == listOf("Physics") }
        waitForText("Backup restored")
        // The restore leaves the version code as it was stored before the backup, 18.
        assertEquals(18, runBlocking { settings.data.first()[versionCode] })
    }
}
