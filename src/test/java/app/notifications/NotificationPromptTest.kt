/*
 * Checks the home's notification permission prompt. After one subject gets one present mark, the
 * "Request permission" button must appear. Clicking it must hide the prompt and make the activity
 * request POST_NOTIFICATIONS and nothing else. The settings DataStore must then record that the
 * dialog was shown.
 */
package app.notifications

import android.Manifest
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.attendance.session.AttendanceViewModel
import app.keys.SettingKey
import app.settings2.settingsDataStore
import com.self.attendance.MainActivity
import com.self.attendance.addSubject
import com.self.attendance.waitFor
import content.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Once attendance exists and notifications are not allowed, the home asks; Request permission asks the system once. */
@RunWith(RobolectricTestRunner::class)
class NotificationPromptTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun promptRequestsPermissionAndIsRemembered() {
        val id = compose.activity.addSubject("Physics")
        // The present mark is what makes attendance exist; adding the subject alone does not meet
        // the prompt's condition.
        ViewModelProvider(compose.activity)[AttendanceViewModel::class.java].markPresent(id, "2026-12-01")

        waitFor { compose.onAllNodesWithText("Request permission").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Request permission").performClick()
        waitFor { compose.onAllNodesWithText("Request permission").fetchSemanticsNodes().isEmpty() }
        // Robolectric's activity shadow keeps the last permission request, so its list must be
        // exactly POST_NOTIFICATIONS.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(compose.activity).lastRequestedPermission?.requestedPermissions?.toList())
        // The flag is read under a boolean key named after the SettingKey entry.
        val shown = PreferenceKeys.booleanKey(SettingKey.NOTIFICATION_PERMISSION_DIALOG_SHOWN.name)
        // The DataStore write is asynchronous, so the test waits for the first emitted value to
        // hold true rather than reading only once.
        waitFor { runBlocking { compose.activity.settingsDataStore.data.first()[shown] } == true }
    }
}
