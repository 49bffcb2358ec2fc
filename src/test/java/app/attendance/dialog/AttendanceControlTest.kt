/*
 * Drives the main activity under Robolectric on a fixed phone-sized screen, adding subjects and
 * attendance through the activity and its view model rather than through taps. The expected
 * percentages follow from the records: Physics has three present and one absent, so 3 of 4 gives
 * 75%, and Chemistry has one of each, so 1 of 2 gives 50%. Bars are labelled with the first five
 * letters of the subject name in capitals.
 */
package app.attendance.dialog

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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

/**
 * The Attendance Control screen opens from the home: its empty state without subjects, then one bar
 * per subject with recorded classes (percentage and short name); Submit returns home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AttendanceControlTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Gives true for one or many matches and false for none, without throwing.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun chartOfSubjects() {
        compose.onNodeWithText("Attendance Control").performClick()
        waitFor { shown("Smart attendance insights for all subjects") && shown("No subject yet") }

        // Fetched from the activity's store, so this is the activity-scoped instance.
        val attendance = ViewModelProvider(compose.activity)[AttendanceViewModel::class.java]
        val physics = compose.activity.addSubject("Physics")
        val chemistry = compose.activity.addSubject("Chemistry")
        compose.activity.addSubject("Biology")
        listOf("01", "02", "03").forEach { attendance.markPresent(physics, "2026-12-$it") }
        attendance.markAbsent(physics, "2026-12-04")
        attendance.markPresent(chemistry, "2026-12-01")
        attendance.markAbsent(chemistry, "2026-12-02")
        waitFor { shown("75%") && shown("PHYSI") && shown("50%") && shown("CHEMI") }
        // Biology has no recorded class, so it gets no bar.
        check(!shown("BIOLO"))

        // The home screen is recognised by its Attendance Score text.
        compose.onNodeWithText("Submit").performClick()
        waitFor { shown("Attendance Score") }
    }
}
