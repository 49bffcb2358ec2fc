package app.ui.components

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performSemanticsAction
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

/** A long-pressed card shows Edit and Delete: Save renames the subject, Delete removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h700dp")
class SubjectCardTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    // The card's icon buttons carry no text.
    private val iconButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)

    private fun openCardButton(name: String, index: Int) {
        waitFor { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(name).performSemanticsAction(SemanticsActions.OnLongClick) // under the Add subject button
        waitFor { compose.onAllNodes(iconButton).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(iconButton)[index].performClick()
    }

    @Test
    fun editRenamesAndDeleteRemoves() {
        compose.activity.addSubject("Physics")
        val dao = compose.activity.database().subjectDao()
        // The dialog saves on the composition's coroutine scope, which runs as the compose clock advances.
        fun names() = compose.waitForIdle().let { runBlocking { dao.getAll().map { it.name } } }

        openCardButton("Physics", 0)
        waitFor { compose.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))[0].performTextReplacement("Optics")
        compose.onNode(hasText("Save") and hasAnyAncestor(isDialog())).performClick()
        waitFor { names() == listOf("Optics") }

        openCardButton("Optics", 1)
        compose.onNodeWithText("Delete").performClick()
        waitFor { names().isEmpty() }
        assertEquals(0, compose.onAllNodes(isDialog()).fetchSemanticsNodes().size)
    }
}
