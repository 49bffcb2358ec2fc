/*
 * A suspend block that, when run in a coroutine scope, records one subject's attendance for one
 * date through the view model's repository.
 */
package app.ktor.client

import app.attendance.session.AttendanceViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the subject's mark for [date]: present or absent (DateSelectionHandler).
 */
class AttendanceFetch(
    private val viewModel: AttendanceViewModel,
    private val subjectId: Int,
    private val present: Boolean,
    private val date: String,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Subject, date string and present flag go through unchanged, and the scope is not used.
        viewModel.repository.markAttendance(subjectId, date, present)
    }
}
