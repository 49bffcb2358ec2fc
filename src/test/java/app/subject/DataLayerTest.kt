/*
 * Exercises subjects and attendance without Compose. A Robolectric-built MainActivity supplies
 * SubjectFormViewModel and AttendanceViewModel. The tests add, rename, mark and clear through
 * them, then read the view models' flows and state until the expected values appear.
 */
package app.subject

import androidx.lifecycle.ViewModelProvider
import app.attendance.session.AttendanceViewModel
import app.model.ValidationResult
import com.self.attendance.MainActivity
import com.self.attendance.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.YearMonth

/** Subjects and attendance through the app's Hilt graph, view models and Room file database. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * JUnit makes a new instance for each test, so each test builds its own activity and view
     * models.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val subjects = ViewModelProvider(activity)[SubjectFormViewModel::class.java]
    private val attendance = ViewModelProvider(activity)[AttendanceViewModel::class.java]

    /**
     * Sets the name and submits it. It returns true once the completion callback runs and false
     * once the form reports DUPLICATE, so a refused name ends the wait instead of blocking it.
     */
    private fun addSubject(name: String): Boolean {
        var done = false
        subjects.setSubjectName(name)
        subjects.addSubject { done = true }
        waitFor { done || subjects.selectionState.value == ValidationResult.DUPLICATE }
        return done
    }

    /**
     * First value of the subject's attendance total flow.
     */
    private fun total(id: Int) = runBlocking { subjects.observeAttendance(id).first() }

    @Test
    fun subjectIsAddedMarkedAndCounted() {
        // The spaces around the name are trimmed, so "  Maths " is stored as "Maths".
        addSubject("  Maths ")
        waitFor { subjects.subjects.value.isNotEmpty() }
        val subject = subjects.subjects.value.single()
        assertEquals("Maths", subject.name)

        attendance.markPresent(subject.id, "2026-12-01")
        attendance.markPresent(subject.id, "2026-12-02")
        attendance.markAbsent(subject.id, "2026-12-03")
        waitFor { total(subject.id) == 3 }
        // Two present marks and one absent mark come back as the pair (2, 1).
        assertEquals(2 to 1, runBlocking { attendance.observeCounts(subject.id).first() })

        // Clearing a date removes its mark, so the total drops from 3 to 2.
        attendance.clearDate(subject.id, "2026-12-02")
        waitFor { total(subject.id) == 2 }
        attendance.selectMonth(subject.id, YearMonth.of(2026, 12))
        // December 2026 then holds the present mark on the 1st and the absent mark on the 3rd, one
        // of each.
        waitFor { attendance.monthPresentState.value == 1 && attendance.monthAbsentState.value == 1 }
    }

    @Test
    fun duplicateNameIsRefusedAndEditKeepsOneRow() {
        addSubject("Physics")
        waitFor { subjects.subjects.value.size == 1 }
        // A second Physics is refused, so addSubject returns false and the list keeps one row.
        assertFalse(addSubject("Physics"))
        assertEquals(1, subjects.subjects.value.size)

        val id = subjects.subjects.value.single().id
        subjects.setSubjectName("Chemistry")
        var done = false
        // validateSubject with the existing id renames that row in place, and the list still holds
        // a single subject.
        runBlocking { subjects.validateSubject(id) { done = true } }
        waitFor { done && subjects.subjects.value.single().name == "Chemistry" }
    }
}
