/*
 * Tests a subject card on the home list. Unlabelled buttons and icons are found by semantics
 * matchers that look at role, click action and the absence of text. Results are checked directly
 * in Room through the DAOs and in WorkManager rather than only on screen.
 */
package app.ui.components

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.model.ClassSchedule
import `in`.galtania.driftly.notification.worker.MissedAttendanceAlertWorker
import java.util.concurrent.TimeUnit
import schedule.model.AttendanceEntity
import com.self.attendance.MainActivity
import com.self.attendance.addSubject
import com.self.attendance.database
import com.self.attendance.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A card without attendance shows the error icon (its dialog says none is recorded), then the ring with the percentage;
 * a long-pressed card shows Edit and Delete: Save refuses a blank name and renames the subject, Delete (after the confirm
 * dialog) removes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h700dp")
class SubjectCardTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    // The card's icon buttons carry no text.
    private val iconButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)

    /**
     * Long-presses the named card, waits for its two text-less buttons and clicks one by position;
     * in these tests 0 opens Edit and 1 opens Delete.
     */
    private fun openCardButton(name: String, index: Int) {
        waitFor { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(name).performSemanticsAction(SemanticsActions.OnLongClick) // under the Add subject button
        // Exactly two matching buttons must be present so that the index picks the same button
        // every time.
        waitFor { compose.onAllNodes(iconButton).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(iconButton)[index].performClick()
    }

    // The error icon is a bare clickable image.
    private val errorIcon = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)

    @Test
    fun errorIconUntilAttendanceThenRing() {
        val id = compose.activity.addSubject("Physics")
        // A subject with no attendance shows a single error icon.
        waitFor { compose.onAllNodes(errorIcon).fetchSemanticsNodes().size == 1 }
        compose.onNode(errorIcon).performSemanticsAction(SemanticsActions.OnClick) // under the Add subject button
        compose.onNodeWithText("No attendance recorded yet.").assertExists()
        // OK is picked inside the dialog so that no other OK on screen can match.
        compose.onNode(hasText("OK") and hasAnyAncestor(isDialog())).performClick()
        waitFor { compose.onAllNodesWithText("No attendance recorded yet.").fetchSemanticsNodes().isEmpty() }

        // The record is written straight through the DAO without the view models, so the card must
        // update from the database alone.
        runBlocking { compose.activity.database().attendanceDao().upsert(AttendanceEntity(id, "2026-01-05", 1, 1)) }
        waitFor { compose.onAllNodes(hasText("Physics") and hasText("50%")).fetchSemanticsNodes().size == 1 }
        assertEquals(0, compose.onAllNodes(errorIcon).fetchSemanticsNodes().size)
    }

    @Test
    fun editRenamesAndDeleteRemoves() {
        val id = compose.activity.addSubject("Physics")
        val dao = compose.activity.database().subjectDao()
        // Waits for idle so a pending save can land, then reads every stored subject name.
        fun names() = compose.waitForIdle().let { runBlocking { dao.getAll().map { it.name } } }
        // The edit dialog's name field is a settable text node inside a dialog.
        val field = hasSetTextAction() and hasAnyAncestor(isDialog())

        openCardButton("Physics", 0)
        waitFor { compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
        // A name made only of spaces counts as empty, so Save shows the error and the stored name
        // stays Physics.
        compose.onAllNodes(field)[0].performTextReplacement("  ")
        compose.onNode(hasText("Save") and hasAnyAncestor(isDialog())).performClick()
        waitFor { compose.onAllNodesWithText("Name cannot be empty").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf("Physics"), names())
        compose.onAllNodes(field)[0].performTextReplacement("Optics")
        compose.onNode(hasText("Save") and hasAnyAncestor(isDialog())).performClick()
        waitFor { names() == listOf("Optics") }

        // Delete asks first, then removes the subject, its attendance, its classes and its class reminder work.
        val db = compose.activity.database()
        val work = WorkManager.getInstance(compose.activity)
        // The reminder's unique work name is built from the subject id.
        val reminder = "class_notification_$id"
        runBlocking {
            // Gives the subject one attendance row and one class so that Delete has related rows
            // to remove.
            db.attendanceDao().upsert(AttendanceEntity(id, "2026-01-05", 1, 0))
            db.scheduleDao().insert(ClassSchedule(0, id, 1, "09:00", "10:00", null, true))
        }
        // The one-day delay keeps the work pending, so Delete can only end it as CANCELLED and not
        // as a finished run.
        work.enqueueUniqueWork(reminder, ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<MissedAttendanceAlertWorker>().setInitialDelay(1, TimeUnit.DAYS).build()).result.get()
        // The card now shows the new name, Optics.
        openCardButton("Optics", 1)
        compose.onNodeWithText("This subject and its attendance will be deleted.").assertExists()
        compose.onNodeWithText("Delete").performClick()
        waitFor { names().isEmpty() }
        waitFor { compose.onAllNodesWithText("This subject and its attendance will be deleted.").fetchSemanticsNodes().isEmpty() }
        waitFor { runBlocking { db.attendanceDao().getAll().isEmpty() && db.scheduleDao().getAll().isEmpty() } }
        // The unique work name still has one entry, now in the CANCELLED state.
        assertEquals(WorkInfo.State.CANCELLED, work.getWorkInfosForUniqueWork(reminder).get().single().state)
    }
}
