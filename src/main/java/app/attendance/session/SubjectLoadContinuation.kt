/*
 * Runs in viewModelScope as the body of a month selection. Two read queries fill the month's
 * present and absent counts, and then, for kind 1 only, a write saves the month on the subject.
 */
package app.attendance.session

import app.attendance.db.SubjectAttendanceQuery
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the subject's present and absent sums of the selected month (SubjectAttendanceQuery kinds
 * 0 and 1) into the view model and stores that month on the subject (kind 2 binds savedMonth,
 * savedYear, id in that order).
 */
class SubjectLoadContinuation(
    private val viewModel: AttendanceViewModel,
    private val subjectId: Int,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The month is read once, so all three queries use the same month even if the selection
        // changes in the meantime.
        val month = viewModel.selectedMonthState.value
        val database = viewModel.repository.dao.database
        viewModel.monthPresentState.value =
            performSuspending(database, true, false, SubjectAttendanceQuery(subjectId, month.year, month.monthValue, 0)) as Int
        viewModel.monthAbsentState.value =
            performSuspending(database, true, false, SubjectAttendanceQuery(subjectId, month.year, month.monthValue, 1)) as Int
        if (kind == 1) {
            performSuspending(database, false, true, SubjectAttendanceQuery(month.monthValue, month.year, subjectId, 2))
        }
    }
}
