/*
 * Routes two-argument callbacks from the attendance view to AttendanceViewModel coroutines, with
 * bootstrapMode choosing how the arguments are read. In mode 0 they are a date key and an
 * AttendanceStatus, and the status picks either an AttendanceFetch (present or absent) or a
 * CoroutineAction for unmarked or null. In any other mode they are a year and a month, which
 * update selectedMonthState before a SubjectLoadContinuation is launched.
 */
package app.attendance2

import androidx.lifecycle.viewModelScope
import app.attendance.session.AttendanceViewModel
import app.attendance.session.SubjectLoadContinuation
import app.db.CoroutineAction
import app.ktor.client.AttendanceFetch
import app.model.AttendanceStatus
import kotlinx.coroutines.launch
import java.time.YearMonth

public class DateSelectionHandler(
    private val viewModel: AttendanceViewModel,
    private val accountId: Int,
    private val bootstrapMode: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p0: Any?, p1: Any?) {

        // Every nonzero mode falls through to the year and month branch.
        if (bootstrapMode == 0) {

            val dateKey = p0 as String
            val status = p1 as AttendanceStatus?

            when (status) {

                AttendanceStatus.PRESENT -> {
                    viewModel.viewModelScope.launch(
                        block = AttendanceFetch(viewModel, accountId, true, dateKey, null)
                    )
                }

                AttendanceStatus.ABSENT -> {
                    viewModel.viewModelScope.launch(
                        block = AttendanceFetch(viewModel, accountId, false, dateKey, null)
                    )
                }

                // A null status is handled the same way as UNMARKED, so a tap on a date with no
                // status still launches work.
                AttendanceStatus.UNMARKED,
                null -> {
                    viewModel.viewModelScope.launch(
                        block = CoroutineAction(viewModel, accountId, dateKey, null, 2)
                    )
                }
            }

        } else {

            val year = p0 as Int
            val month = p1 as Int

            // YearMonth.of throws DateTimeException for a month outside 1 to 12, and then nothing
            // is launched. The state is set before the load starts.
            viewModel.selectedMonthState.value = YearMonth.of(year, month)

            viewModel.viewModelScope.launch(
                block = SubjectLoadContinuation(viewModel, accountId, null, 1)
            )
        }
    }
}
