/*
 * Sets calendar preferences straight in the settings DataStore, opens Physics' calendar dialog and
 * reads its layout from semantics nodes. header() returns the weekday initials in screen order and
 * the column holding day 1. These are compared with java.time's weekday of the month's first day.
 * The remember-month test moves one month ahead, closes and reopens the subject, and expects that
 * month again. Settings are cleared after each test.
 */
package app.calendar

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import app.keys.SettingKey
import app.settings2.settingsDataStore
import content.PreferenceKeys
import com.self.attendance.MainActivity
import com.self.attendance.clearSettings
import com.self.attendance.addSubject
import com.self.attendance.waitFor
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The subject calendar follows the calendar settings: its first weekday, and the month it reopens on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h700dp")
class CalendarSettingsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun clearSettings() = compose.activity.clearSettings()

    /**
     * Each setting is stored as a boolean preference named after its SettingKey.
     */
    private fun set(key: SettingKey, on: Boolean) =
        runBlocking { compose.activity.settingsDataStore.edit { it[PreferenceKeys.booleanKey(key.name)] = on } }

    private fun openSubject() {
        waitFor { compose.onAllNodesWithText("Physics").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Physics").performSemanticsAction(SemanticsActions.OnClick) // under the Add subject button
        waitFor { compose.onAllNodes(day1).fetchSemanticsNodes().isNotEmpty() }
    }

    private val day1 = hasText("1") and hasClickAction() and hasAnyAncestor(isDialog())

    private fun title(month: YearMonth) = month.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.year

    /** The weekday initials left to right, and the column that day 1 of the month sits in. */
    private fun header(): Pair<String, Int> {
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()
        // Single-letter alphabetic texts in the dialog are the weekday initials; day numbers are
        // digits and so are left out.
        val initials = compose.onAllNodes(hasAnyAncestor(isDialog())).fetchSemanticsNodes()
            .filter { text(it).length == 1 && text(it)[0].isLetter() }
            .sortedBy { it.boundsInRoot.left }
        val dayX = compose.onNode(day1).fetchSemanticsNode().boundsInRoot.center.x
        // The column is the index of the initial whose horizontal span holds day 1's centre; it is
        // -1 if no initial spans it.
        return initials.joinToString("") { text(it) } to initials.indexOfFirst { dayX in it.boundsInRoot.left..it.boundsInRoot.right }
    }

    @Test
    fun weekStartsOnSundayUnlessStartWeekOnMondayIsOn() {
        compose.activity.addSubject("Physics")
        set(SettingKey.START_WEEK_ON_MONDAY, false)
        val first = YearMonth.now().atDay(1).dayOfWeek
        openSubject()
        // With Sunday first, ISO value % 7 is the column: Sunday 7 gives 0, and a Wednesday start
        // (3) gives column 3.
        assertEquals("SMTWTFS" to first.value % 7, header())

        set(SettingKey.START_WEEK_ON_MONDAY, true)
        // The calendar redraws once the preference flow emits, so the header is polled until it
        // starts on Monday.
        waitFor { header().first == "MTWTFSS" }
        // With Monday first the column is the ISO value minus 1, so Wednesday gives 2.
        assertEquals(first.value - DayOfWeek.MONDAY.value, header().second)
    }

    @Test
    fun subjectReopensOnTheMonthLastShownWhenRememberMonthIsOn() {
        compose.activity.addSubject("Physics")
        set(SettingKey.REMEMBER_CALENDAR_MONTH_YEAR, true)
        val next = YearMonth.now().plusMonths(1)
        openSubject()
        // Next moves the calendar one month ahead; its title confirms the move.
        compose.onNodeWithContentDescription("Next").performClick()
        waitFor { compose.onAllNodesWithText(title(next)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Back").performClick()
        // Day 1 disappearing shows the subject dialog has closed.
        waitFor { compose.onAllNodes(day1).fetchSemanticsNodes().isEmpty() }

        openSubject()
        // On reopening, the remembered month's title is shown instead of the current month's.
        waitFor { compose.onAllNodesWithText(title(next)).fetchSemanticsNodes().isNotEmpty() }
    }
}
