/*
 * Adds a subject through the home form with one class from the weekly timetable editor. It then
 * reads the subject and schedule tables and the WorkManager test instance. The stored class must
 * belong to the new subject on day 1, and unique work named after the subject's id must exist.
 */
package app.dialog

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.self.attendance.MainActivity
import com.self.attendance.database
import com.self.attendance.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The add form's timetable: a class added in the weekly editor is stored with the new subject and its notifications planned. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h700dp")
class WeeklyTimetableEditorTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun timetableOfNewSubjectIsStored() {
        val db = compose.activity.database()
        // The home button, as opposed to the form's same-labelled submit button inside the dialog.
        compose.onNode(hasText("Add subject") and hasClickAction() and !hasAnyAncestor(isDialog())).performClick()
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Physics")
        // Add Timetable, then Add Class, then Add to Timetable adds one class with the editor's
        // default values, which are stored as day 1.
        compose.onNodeWithText("Add Timetable").performScrollTo().performClick()
        compose.onNodeWithText("Add Class").performClick()
        compose.onNodeWithText("Add to Timetable").performClick()
        waitFor { compose.onAllNodesWithText("1 classes added", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // Installs WorkManager's test implementation before Save, so the work enqueued when saving
        // can be queried.
        WorkManagerTestInitHelper.initializeTestWorkManager(compose.activity)
        compose.onNodeWithText("Save").performClick()
        // Once a timetable exists, the form's button reads Edit Timetable.
        waitFor { compose.onAllNodesWithText("Edit Timetable").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Add subject") and hasClickAction() and hasAnyAncestor(isDialog())).performScrollTo().performClick()

        // Schedules are written after the submit finishes, so the table is polled with the UI
        // settled on each try.
        waitFor { compose.waitForIdle(); runBlocking { db.scheduleDao().getAll() }.isNotEmpty() }
        val subject = runBlocking { db.subjectDao().getAll() }.single()
        val stored = runBlocking { db.scheduleDao().getAll() }.single()
        assertEquals(subject.id to 1, stored.subjectId to stored.dayOfWeek)
        // Storing the timetable plans the subject's class notifications.
        val work = WorkManager.getInstance(compose.activity).getWorkInfosForUniqueWork("class_notification_${subject.id}").get()
        assertTrue(work.isNotEmpty())
    }
}
