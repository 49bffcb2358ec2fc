/*
 * Drives the add-subject form from the home screen and checks the result through the activity's
 * SubjectFormViewModel. addThroughForm opens the form, fills the first two of its three text
 * fields and presses the form's own Add subject button. The test adds a subject, waits for the
 * dialog to close, then submits the same name again.
 */
package app.attendance.subject

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import app.subject.SubjectFormViewModel
import com.self.attendance.MainActivity
import com.self.attendance.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's Add subject button opens the form; Add stores the typed subject, a second one of that name is refused. */
@RunWith(RobolectricTestRunner::class)
class AddSubjectScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The home button and the form's submit button share the label "Add subject", so being inside
     * a dialog is what tells them apart.
     */
    private val inDialog = hasAnyAncestor(isDialog())

    private fun addThroughForm(name: String, code: String) {
        compose.onNode(hasText("Add subject") and hasClickAction() and !inDialog).performClick()
        // The form has three text fields; waiting for all of them means the dialog has finished
        // composing before the first two are typed into.
        waitFor { compose.onAllNodes(hasSetTextAction() and inDialog).fetchSemanticsNodes().size == 3 }
        val fields = compose.onAllNodes(hasSetTextAction() and inDialog)
        fields[0].performTextInput(name)
        fields[1].performTextInput(code)
        // The submit button can sit below the visible part of the form, so it is scrolled into
        // view before the click.
        compose.onNode(hasText("Add subject") and hasClickAction() and inDialog).performScrollTo().performClick()
    }

    @Test
    fun formStoresSubjectAndRefusesDuplicate() {
        // Built on the activity, the provider hands back the activity-scoped instance, whose
        // subjects list is read after each submit.
        val subjects = ViewModelProvider(compose.activity)[SubjectFormViewModel::class.java]
        addThroughForm("Chemistry", "CH1")
        waitFor { subjects.subjects.value.isNotEmpty() }
        val stored = subjects.subjects.value.single()
        assertEquals("Chemistry" to "CH1", stored.name to stored.subjectCode)
        // The dialog must be gone before addThroughForm runs again; otherwise the home button
        // matcher could find nothing clickable.
        waitFor { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }

        // Same name with an empty code: the refusal is based on the name, and the stored list
        // stays at one entry.
        addThroughForm("Chemistry", "")
        waitFor { compose.onAllNodesWithText("Subject already exists").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, subjects.subjects.value.size)
    }
}
