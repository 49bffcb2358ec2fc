package app.attendance2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.self.attendance.MainActivity
import com.self.attendance.addSubject
import com.self.attendance.database
import com.self.attendance.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tapped subject card opens its calendar; a day marked Present is stored, Clear removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h700dp")
class SubjectAttendanceScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val day1 = hasText("1") and hasClickAction() and hasAnyAncestor(isDialog())

    @Test
    fun calendarMarksAndClearsADay() {
        val id = compose.activity.addSubject("Physics")
        val dao = compose.activity.database().attendanceDao()
        fun present() = runBlocking { dao.getPresentCount(id).first() }

        waitFor { compose.onAllNodesWithText("Physics").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Physics").performSemanticsAction(SemanticsActions.OnClick) // under the Add subject button
        waitFor { compose.onAllNodes(day1).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(day1).performClick()
        compose.onNodeWithText("Present").performClick()
        waitFor { present() == 1 }

        compose.onNode(day1).performClick()
        compose.onNodeWithText("Clear").performClick()
        waitFor { present() == 0 }
    }
}
