/*
 * Opens a subject from the home list and taps its Target button. It moves the slider sheet's
 * slider to 0.9 through its SetProgress semantics action and presses Save. It then reads the only
 * Room subject row until that row shows a target set at 90.
 */
package app.score

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.self.attendance.MainActivity
import com.self.attendance.addSubject
import com.self.attendance.database
import com.self.attendance.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The subject screen's Target button opens the slider sheet; Save stores the new target percentage. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h700dp")
class ScoreDialogTest {
    /**
     * The slider is found by its SetProgress action because it carries no text to match.
     */
    private val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun targetSliderIsStored() {
        compose.activity.addSubject("Physics")
        val dao = compose.activity.database().subjectDao()
        // Waits for the UI to go idle before each read so a pending save can land, and it expects
        // exactly one stored subject.
        fun stored() = compose.waitForIdle().let { runBlocking { dao.getAll().single() } }

        waitFor { compose.onAllNodesWithText("Physics").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Physics").performSemanticsAction(SemanticsActions.OnClick) // under the Add subject button
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Target")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Target").performClick()
        waitFor { compose.onAllNodes(slider).fetchSemanticsNodes().isNotEmpty() }
        // SetProgress passes the slider value 0.9, which Save is expected to store as the target
        // percentage 90.
        compose.onNode(slider).performSemanticsAction(SemanticsActions.SetProgress) { it(0.9f) }
        compose.onNodeWithText("Save").performClick()
        waitFor { stored().let { it.isTargetSet && it.targetPercentage == 90f } }
    }
}
