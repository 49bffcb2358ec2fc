package app.attendance2

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.database.DatabaseEntryPoint
import app.subject.SubjectFormViewModel
import com.self.attendance.MainActivity
import com.self.attendance.waitFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tapped subject card opens its calendar; a day marked Present is stored, Clear removes it. */
@RunWith(RobolectricTestRunner::class)
class SubjectAttendanceScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val day1 = hasText("1") and hasClickAction() and hasAnyAncestor(isDialog())

    @Test
    fun calendarMarksAndClearsADay() {
        val subjects = ViewModelProvider(compose.activity)[SubjectFormViewModel::class.java]
        subjects.setSubjectName("Physics")
        subjects.addSubject {}
        waitFor { subjects.subjects.value.isNotEmpty() }
        val id = subjects.subjects.value.single().id
        val dao = EntryPointAccessors.fromApplication(compose.activity.application, DatabaseEntryPoint::class.java).database().attendanceDao()
        fun present() = runBlocking { dao.getPresentCount(id).first() }

        waitFor { compose.onAllNodesWithText("Physics").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Physics").performClick()
        waitFor { compose.onAllNodes(day1).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(day1).performClick()
        compose.onNodeWithText("Present").performClick()
        waitFor { present() == 1 }

        compose.onNode(day1).performClick()
        compose.onNodeWithText("Clear").performClick()
        waitFor { present() == 0 }
    }
}
