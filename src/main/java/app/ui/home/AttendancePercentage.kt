/*
 * Turns the two count flows of one subject into a live percentage that recomposes the caller
 * whenever either count changes.
 */
package app.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.subject.SubjectFormViewModel
import kotlinx.coroutines.flow.combine

/**
 * The subject's attendance in percent, present over present plus absent (0 while nothing is
 * recorded), following the database.
 */
@Composable
fun rememberAttendancePercentage(viewModel: SubjectFormViewModel, subjectId: Int): Float {
    val dao = viewModel.attendanceRepository.attendanceDao
    // Keyed on dao and subjectId, so the combined flow is built once per subject; a new flow on
    // each recomposition would restart collection.
    val percentage = remember(dao, subjectId) {
        // 3 present and 1 absent give 300 / 4 = 75; the guard keeps an empty record from dividing
        // by zero.
        combine(dao.getPresentCount(subjectId), dao.getAbsentCount(subjectId)) { present, absent ->
            if (present + absent > 0) present * 100f / (present + absent) else 0f
        }
    }
    // 0 is shown until the first pair of counts arrives.
    return percentage.collectAsState(initial = 0f).value
}
