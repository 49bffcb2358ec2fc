/*
 * Seeds two subjects through the DAOs, Physics with a class today starting at midnight and
 * Chemistry with a class on tomorrow's weekday, then reads the home cards and opens the Today's
 * classes sheet. The counts of matching text nodes tell the card labels apart from the sheet's
 * entries.
 */
package app.attendance.dialog

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.model.ClassSchedule
import com.self.attendance.MainActivity
import com.self.attendance.database
import com.self.attendance.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schedule.model.SubjectEntity
import java.time.LocalDate

/** The cards name each subject's next class; the home's Today's classes button lists the subjects with a class today, and only those. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h700dp") // both cards on the home below the overall figure
class TodayClassesSheetTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun sheetListsTodaysClasses() {
        val db = compose.activity.database()
        // ISO weekday numbers, Monday 1 to Sunday 7, which is the form ClassSchedule's day field
        // takes here.
        val today = LocalDate.now().dayOfWeek.value
        runBlocking {
            val physics = db.subjectDao().insert(SubjectEntity(name = "Physics")).toInt()
            val chemistry = db.subjectDao().insert(SubjectEntity(name = "Chemistry")).toInt()
            // A 00:00 start has passed whenever the test runs, so Physics' next class is always a
            // week away and is shown as "12:00 AM".
            db.scheduleDao().insert(ClassSchedule(0, physics, today, "00:00", "10:00", "Lab 2", true))
            // today % 7 + 1 is tomorrow's weekday with Sunday wrapping to Monday: 7 gives 1, 3
            // gives 4.
            db.scheduleDao().insert(ClassSchedule(0, chemistry, today % 7 + 1, "09:00", "10:00", null, true))
        }
        // Physics' class today has begun, so its card names next week's (today's weekday), not "Today".
        val weekday = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")[today - 1]
        // Exactly one node shows the weekday and time, which is Physics' card.
        waitFor { compose.onAllNodesWithText("$weekday 12:00 AM").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("Tomorrow at 9:00 AM").assertExists()
        compose.onNodeWithText("Today's classes").performClick()
        // Waiting for the room text shows the sheet has opened, since only the sheet lists
        // Physics' room.
        waitFor { compose.onAllNodesWithText("Lab 2", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // Chemistry's card is on the home; in the sheet it would appear a second time.
        waitFor { compose.onAllNodesWithText("Physics", substring = true).fetchSemanticsNodes().size == 2 }
        // A single Chemistry node means the sheet leaves out the subject whose class is tomorrow.
        check(compose.onAllNodesWithText("Chemistry", substring = true).fetchSemanticsNodes().size == 1)
    }
}
