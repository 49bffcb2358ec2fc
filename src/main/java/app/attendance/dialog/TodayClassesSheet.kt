/*
 * Shows a bottom sheet of the classes scheduled for today. The composable collects every stored
 * schedule and the subject list and filters them through todayCourses. It then hands the rows, a
 * short date and the weekday name to ComposeContentLambda, which is cast to the sheet's content
 * lambda.
 */
package app.attendance.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.ClassSchedule
import app.subject.SubjectFormViewModel
import schedule.model.SubjectEntity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/** Today's enabled classes as sheet rows, by start time, named after their subjects. */
fun todayCourses(schedules: List<ClassSchedule>, subjects: List<SubjectEntity>, today: LocalDate): List<Course> {
    // If a subject id appears twice, the last name wins. The containsKey check below drops
    // schedules whose subject is missing, so getValue always finds a name.
    val names = subjects.associate { it.id to it.name }
    // Start times sort as strings, which is time order for zero-padded "HH:mm", for example
    // "09:00" before "13:30".
    return schedules
        .filter { it.isEnabled && it.dayOfWeek == today.dayOfWeek.value && names.containsKey(it.subjectId) }
        .sortedBy { it.startTime }
        .map { Course(names.getValue(it.subjectId), it.startTime, it.endTime, it.location) }
}

/** The "Today's Classes" bottom sheet (ComposeContentLambda case 0) over the stored timetable. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TodayClassesSheet(onDismiss: () -> Unit, viewModel: SubjectFormViewModel = hiltViewModel()) {
    // remember keeps one Flow across recompositions; without it, a new query flow would be created
    // and collected on every recomposition.
    val schedules by remember { viewModel.classScheduleRepository.getAllSchedules() }.collectAsState(emptyList())
    val subjects by viewModel.subjects.collectAsState()
    // The date is fixed when the sheet is first composed, so a sheet left open past midnight keeps
    // the earlier day.
    val today = remember { LocalDate.now() }
    val courses = todayCourses(schedules, subjects, today)
    val date = today.format(DateTimeFormatter.ofPattern("d MMM", Locale.getDefault()))
    val dayName = today.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
    val content = remember(courses, date, dayName) { ComposeContentLambda(courses, date, dayName, 0) }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState()) {
        @Suppress("UNCHECKED_CAST")
        val body = runtimelambda.uncheckedCast<@Composable ColumnScope.() -> Unit>(content)
        body(this)
    }
}
