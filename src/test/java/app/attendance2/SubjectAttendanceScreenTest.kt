/*
 * Opens a subject's screen, which is shown as a dialog, by firing the card's click action, and
 * works it through the UI. Attendance and timetable rows are seeded directly through the DAOs.
 * Results are read back from the database or from on-screen text and layout bounds. The tests
 * cover marking a calendar day, jumping to a month with the picker, the overview's insight and
 * score sheet, and the order and removal of weekday classes.
 */
package app.attendance2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import app.model.ClassSchedule
import com.self.attendance.MainActivity
import com.self.attendance.addSubject
import com.self.attendance.database
import com.self.attendance.waitFor
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schedule.model.AttendanceEntity

/** A tapped subject card opens its screen: calendar marking, the overview's insight and score card, its classes by weekday. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h700dp")
class SubjectAttendanceScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Day cells are clickable texts inside the dialog, so "1" matches the first day of whichever
     * month is shown.
     */
    private val day1 = hasText("1") and hasClickAction() and hasAnyAncestor(isDialog())

    private fun open(name: String) {
        waitFor { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
        // Firing the semantics action calls the card's handler directly, without a touch at its
        // coordinates that would land on the button above it.
        compose.onNodeWithText(name).performSemanticsAction(SemanticsActions.OnClick) // under the Add subject button
    }

    @Test
    fun calendarMarksAndClearsADay() {
        val id = compose.activity.addSubject("Physics")
        val dao = compose.activity.database().attendanceDao()
        // Reads the first value of the present-count flow, that is, the current count.
        fun present() = runBlocking { dao.getPresentCount(id).first() }

        open("Physics")
        waitFor { compose.onAllNodes(day1).fetchSemanticsNodes().isNotEmpty() }
        // Tapping a day opens its mark options, and Present stores one present entry for that day.
        compose.onNode(day1).performClick()
        compose.onNodeWithText("Present").performClick()
        waitFor { present() == 1 }

        // Clear on a marked day removes its entry and brings the count back to 0.
        compose.onNode(day1).performClick()
        compose.onNodeWithText("Clear").performClick()
        waitFor { present() == 0 }
    }

    @Test
    fun monthTitlePicksAMonthAndYear() {
        val id = compose.activity.addSubject("Physics")
        // Seeds one present mark in March 2025 so the picked month has a marked day to find.
        runBlocking { compose.activity.database().attendanceDao().insertAll(listOf(AttendanceEntity(id, "2025-03-10", 1, 0))) }
        // Title text in the form "<full month name> <year>" in the default locale, for the month
        // now shown.
        val shown = YearMonth.now().let { it.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + it.year }
        open("Physics")
        waitFor { compose.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() }
        fun pick(field: String, item: String) {
            compose.onNodeWithText(field).performClick()
            compose.onAllNodesWithText(item).onLast().performSemanticsAction(SemanticsActions.OnClick) // the menu's entry; "2025" sits above the opened Year menu's scroll
        }
        val month = YearMonth.now().month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        compose.onNodeWithText(shown).performClick()
        // Picks March from the month field, whose label is the current month's name.
        pick(month, "March")
        compose.onAllNodesWithText("Cancel").onLast().performClick() // the picker sits over the screen's own Cancel
        // After Cancel the title is unchanged, so the picked month was dropped.
        compose.onNodeWithText(shown).assertExists()

        compose.onNodeWithText(shown).performClick()
        pick(month, "March")
        // The year field's label is the current year, and its menu offers 2025.
        pick(YearMonth.now().year.toString(), "2025")
        compose.onNodeWithText("Select").performClick()
        waitFor { compose.onAllNodesWithText("March 2025").fetchSemanticsNodes().isNotEmpty() }
        // Day 10 of March 2025 is the seeded mark.
        compose.onNode(hasText("10") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        compose.onNodeWithText("Clear").assertExists() // offered for a marked day only
    }

    @Test
    fun overallDetailIsTheScoreCard() {
        val id = compose.activity.addSubject("Physics")
        runBlocking {
            compose.activity.database().attendanceDao().insertAll(
                listOf(AttendanceEntity(id, "2026-01-05", 1, 0), AttendanceEntity(id, "2026-01-06", 1, 0), AttendanceEntity(id, "2026-01-07", 0, 1))
            )
        }
        open("Physics")
        waitFor { compose.onAllNodesWithText("Attendance overview").fetchSemanticsNodes().isNotEmpty() }
        // Two of three present is about 67%; attending one more gives 3 of 4 = 75%, hence "next 1
        // class".
        compose.onNodeWithText("Attend the next 1 class to reach 75%").assertExists()
        compose.onNodeWithText("Attendance overview").performScrollTo().performClick()
        waitFor { compose.onAllNodesWithText("Attendance Overview").fetchSemanticsNodes().isNotEmpty() }
        // The sheet title is "Attendance Overview", differing in case from the card's "Attendance
        // overview", so this matcher keeps to nodes inside the sheet.
        val inSheet = hasAnyAncestor(hasAnyChild(hasText("Attendance Overview")))
        // 2 of 3 present is 66.7%, shown rounded as 67%.
        compose.onNode(hasText("67%") and inSheet).assertExists()
        for ((label, count) in listOf("PRESENT" to "2", "ABSENT" to "1", "TOTAL" to "3")) {
            // Each label and its count are siblings under one parent, so the count is looked up
            // among the parent's children.
            compose.onNode(hasText(label) and inSheet).onParent().assert(hasAnyChild(hasText(count)))
        }
    }

    @Test
    @Config(qualifiers = "h700dp")
    fun classesAreGroupedUnderTheirWeekdays() {
        val id = compose.activity.addSubject("Physics")
        val schedules = compose.activity.database().scheduleDao()
        runBlocking {
            // Wednesday 14:00 to 15:30 is inserted before Monday's class, so the screen's order
            // cannot come from insertion order.
            schedules.insert(ClassSchedule(0, id, 3, "14:00", "15:30", null, true))
            schedules.insert(ClassSchedule(0, id, 1, "09:00", "10:00", null, true))
        }
        open("Physics")
        waitFor { compose.onAllNodes(hasScrollToNodeAction() and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        // Scrolls the dialog's list to Monday so the weekday headers and times are composed and
        // have bounds.
        compose.onNode(hasScrollToNodeAction() and hasAnyAncestor(isDialog())).performScrollToNode(hasText("Monday"))
        fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top
        val order = listOf("Monday", "09:00 AM", "Wednesday", "02:00 PM").map(::top)
        // The tops must rise strictly in the order Monday, its 09:00 class, Wednesday, its 2 PM
        // class; the list of tops is the failure message.
        assertTrue(order.toString(), order.zipWithNext().all { (a, b) -> a < b })
        // 14:00 to 15:30 is shown as a duration of 1h 30m.
        compose.onNodeWithText("1h 30m", substring = true).assertExists()

        // The bin of Monday's class takes it out of the stored timetable.
        compose.onAllNodesWithContentDescription("Remove")[0].performClick()
        // Each poll lets the UI settle before reading the table, until only the Wednesday class
        // (day 3) is left; index 0 is Monday's bin because Monday is listed first.
        waitFor { compose.waitForIdle(); runBlocking { schedules.getAll() }.map { it.dayOfWeek } == listOf(3) }
    }
}
