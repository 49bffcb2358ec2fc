/*
 * Runs the update check at app start against a local release feed. ReleaseFeedServer serves the
 * notes and apk files written into a temporary folder, and UpdateFeed.baseUrl points at it. start
 * seeds DataStore before it launches MainActivity. stop undoes all of this, so each test begins
 * from default settings with no feed address.
 */
package app.update

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.keys.SettingKey
import app.settings2.settingsDataStore
import com.self.attendance.MainActivity
import com.self.attendance.waitFor
import com.sun.net.httpserver.HttpServer
import content.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import releasefeed.ReleaseFeedServer
import updater.UpdateFeed
import java.io.File

/** The update job at start against the stand-in feed (stubs/releasefeed): What's new, the update sheet, download, install. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UpdateTest.ByteCountingDownloads::class])
class UpdateTest {
    /** Robolectric's DownloadManager whose query also answers the byte counts as ints (its own answers only the status). */
    @Implements(DownloadManager::class)
    class ByteCountingDownloads : ShadowDownloadManager() {
        /**
         * Builds a one-row cursor from the status and byte counts of request 0, the first enqueued
         * download.
         */
        @Implementation
        override fun query(query: DownloadManager.Query): Cursor = MatrixCursor(
            arrayOf(DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES),
        ).apply { shadowOf(getRequest(0)).let { addRow(arrayOf<Any>(it.status, it.bytesSoFar, it.totalSize)) } }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val dir = TemporaryFolder()

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private var server: HttpServer? = null
    private var scenario: ActivityScenario<MainActivity>? = null

    /** Stores [settings] (the others at their defaults), serves the release files written so far and starts the app. */
    private fun start(vararg settings: Pair<SettingKey, Any>) {
        // Clears every setting, then writes each pair under an int key when the value is an Int
        // and under a boolean key otherwise; a value of any other type fails the Boolean cast.
        runBlocking {
            context.settingsDataStore.edit { prefs ->
                prefs.clear()
                settings.forEach { (key, value) ->
                    if (value is Int) prefs[PreferenceKeys.intKey(key.name)] = value
                    else prefs[PreferenceKeys.booleanKey(key.name)] = value as Boolean
                }
            }
        }
        // Port 0 lets the system choose a free port, which is then read back to form the base URL.
        server = ReleaseFeedServer.start(0, dir.root)
        UpdateFeed.baseUrl = "http://localhost:${server!!.address.port}"
        // The activity launches only after the feed is serving, so the check run at start can
        // reach it.
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        // Resetting baseUrl keeps this feed's address from reaching later tests.
        UpdateFeed.baseUrl = null
        scenario?.close()
        server?.stop(0)
        runBlocking { context.settingsDataStore.edit { it.clear() } }
    }

    private fun release(tag: String, notes: String, apk: Boolean = false) {
        File(dir.root, "$tag.md").writeText(notes)
        // The apk is 100 bytes, the total size the progress check uses.
        if (apk) File(dir.root, "$tag.apk").writeBytes(ByteArray(100))
    }

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Finds the entry by key name whatever its type, and returns null when the key is absent.
     */
    private fun stored(key: SettingKey): Any? =
        runBlocking { context.settingsDataStore.data.first() }.asMap().entries.firstOrNull { it.key.name == key.name }?.value

    /**
     * Reads the next started activity on the activity's thread and returns null when nothing was
     * started.
     */
    private fun startedActivity(): Intent? {
        var intent: Intent? = null
        scenario!!.onActivity { intent = shadowOf(it).nextStartedActivity }
        return intent
    }

    @Test
    fun firstStartShowsWhatsNewAndNoSheetWhenFeedIsNotNewer() {
        // Two releases are written, and the notes of both must show in What's new.
        release("3.0.0", "Subjects at a glance\n\nTimetable reminders")
        release("2.9.0", "Backup to a file")
        start()
        waitForText("Timetable reminders")
        compose.onNodeWithText("What's new").assertExists()
        compose.onNodeWithText("Backup to a file").assertExists()
        // The check has run before What's new shows: the feed's 3.0.0 is not newer than the app.
        compose.onNodeWithText("Update available").assertDoesNotExist()

        // Dismiss on the drag handle closes the What's new sheet.
        compose.onNodeWithContentDescription("Drag handle").performSemanticsAction(SemanticsActions.Dismiss)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("What's new")).fetchSemanticsNodes().isEmpty() }
        // Once What's new is closed, the stored version code is expected to be 18.
        waitFor { stored(SettingKey.SAVED_VERSION_CODE) == 18 }
    }

    @Test
    fun newerReleaseDownloadsWithProgressAndInstalls() {
        release("3.1.0", "Faster start", apk = true)
        // Seeds the code 18 that the first test sees stored after What's new and turns on direct
        // download, so the update sheet is the first thing to show.
        start(SettingKey.SAVED_VERSION_CODE to 18, SettingKey.ENABLE_DIRECT_DOWNLOAD to true)
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network gets the internet capability and package installs are allowed, so
        // neither condition holds the download back.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)

        waitForText("Update available")
        compose.onNodeWithText("Latest version : 3.1.0").assertExists()
        compose.onNodeWithText("Current version : 3.0.0").assertExists()
        compose.onNodeWithText("Download").performClick()
        // The toggle inside the confirm dialog is the "Don't show again" box.
        compose.onNode(isToggleable() and hasAnyAncestor(isDialog())).performClick() // "Don't show again"
        compose.onNodeWithText("Confirm").performClick()

        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        compose.waitUntil(10_000) { downloads.requestCount == 1 }
        val request = downloads.getRequest(0)
        // The download URL is the feed's assets path for the release tag.
        assertEquals("${UpdateFeed.baseUrl}/assets/3.1.0.apk", shadowOf(request).uri.toString())
        // Ticking the box stores SHOW_GITHUB_WARNING_DIALOG as false.
        waitFor { stored(SettingKey.SHOW_GITHUB_WARNING_DIALOG) == false }
        shadowOf(request).totalSize = 100
        shadowOf(request).bytesSoFar = 40
        // 40 of 100 bytes must show as 0.4 on the sheet's progress bar.
        compose.waitUntil(10_000) {
            compose.onAllNodes(SemanticsMatcher("progress 0.4") { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current == 0.4f })
                .fetchSemanticsNodes().isNotEmpty()
        }

        // A successful download must start a VIEW intent for the apk through the app's
        // FileProvider, typed as an Android package archive.
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        var install: Intent? = null
        compose.waitUntil(10_000) { install = startedActivity(); install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("content://com.self.attendance.fileprovider/updates/update.apk", install!!.data.toString())
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }

    @Test
    fun releaseWithoutApkOpensReleasePageAndCancelClosesSheet() {
        release("3.1.0", "Faster start")
        start(SettingKey.SAVED_VERSION_CODE to 18, SettingKey.ENABLE_DIRECT_DOWNLOAD to true, SettingKey.SHOW_GITHUB_WARNING_DIALOG to false)
        waitForText("Update available")
        compose.onNodeWithText("Download").performClick()
        // With no apk for the tag and the warning dialog already off, Download opens the release
        // page instead of downloading.
        assertEquals("https://github.com/example-owner/example-app/releases/tag/3.1.0", startedActivity()?.data.toString())

        // Cancel closes the update sheet without starting anything further.
        compose.onNodeWithText("Cancel").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Update available")).fetchSemanticsNodes().isEmpty() }
    }
}
