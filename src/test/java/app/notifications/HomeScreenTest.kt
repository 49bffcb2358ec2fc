/*
 * Drives the real MainActivity under Robolectric with native graphics on a fixed phone-sized
 * screen. Subjects and marks are written through the activity's addSubject helper and the
 * activity-scoped AttendanceViewModel. The test then waits for the home list to show names and
 * percentages. It opens Settings from the drawer and goes back with the back dispatcher.
 */
package app.notifications

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.attendance.session.AttendanceViewModel
import com.self.attendance.MainActivity
import com.self.attendance.addSubject
import com.self.attendance.waitFor
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The home lists the stored subjects with their percentage under the overall figure (ScoreSummary);
 * the drawer's Settings item opens Settings and back returns.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Matches substrings, so a percentage that sits inside a longer label still counts; it waits
     * until at least one such node exists.
     */
    private fun waitForText(text: String) =
        waitFor { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun subjectsWithPercentagesAndDrawerToSettingsAndBack() {
        // The view model comes from the activity's own ViewModelProvider, so it is the
        // activity-scoped instance.
        val attendance = ViewModelProvider(compose.activity)[AttendanceViewModel::class.java]
        val id = compose.activity.addSubject("Physics")
        attendance.markPresent(id, "2026-12-01")
        attendance.markPresent(id, "2026-12-02")
        attendance.markPresent(id, "2026-12-03")
        attendance.markAbsent(id, "2026-12-04")
        val chemistry = compose.activity.addSubject("Chemistry")
        attendance.markPresent(chemistry, "2026-12-01")
        attendance.markAbsent(chemistry, "2026-12-02")
        waitForText("Physics")
        // Physics has 3 present of 4 marks, which is 75%; Chemistry has 1 of 2, which is 50%; the
        // overall 4 of 6 rounds to 67%.
        waitForText("75%")
        waitForText("50%")
        waitForText("67%") // 4 present of 6

        compose.onNodeWithContentDescription("Open menu").performClick()
        compose.onNodeWithText("Settings").performClick()
        // Settings counts as open once the home's "Attendance Score" text has gone, and the final
        // wait expects the same text to come back.
        waitFor { compose.onAllNodesWithText("Attendance Score").fetchSemanticsNodes().isEmpty() }
        // Back is dispatched on the UI thread, where OnBackPressedDispatcher must be called.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitForText("Attendance Score")
    }
}
