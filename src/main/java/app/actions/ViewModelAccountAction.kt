/*
 * Wraps month selection as a no-argument callback: each call moves the subject's calendar to the
 * current month, which also reloads its counts and saves that month on the subject.
 */
package app.actions

import app.attendance.session.AttendanceViewModel
import java.time.YearMonth

/** The calendar's "Today" action (kind 1): shows the current month of the subject. */
class ViewModelAccountAction(
    private val viewModel: AttendanceViewModel,
    private val subjectId: Int,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        viewModel.selectMonth(subjectId, YearMonth.now())
    }
}
