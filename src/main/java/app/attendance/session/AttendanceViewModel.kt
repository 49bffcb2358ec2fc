/*
 * Holds a subject calendar's state for the UI. The shown month, the header initials and that
 * month's present and absent totals live in StateFlows, while per-date marks and all-time counts
 * are read straight from the repository as Flows. Marking, clearing and changing the month each
 * launch their own coroutine object in viewModelScope, so the work is cancelled with the view
 * model, and each call returns before the database work is done.
 */
package app.attendance.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.db.CoroutineAction
import app.download.AttendanceRepository
import app.ktor.client.AttendanceFetch
import app.model.AttendanceStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Attendance of one subject: marks per date (present / absent / cleared) and the month shown.
 */
@HiltViewModel
class AttendanceViewModel @Inject constructor(
    val repository: AttendanceRepository,
) : ViewModel() {

    /** The month the calendar shows. */
    val selectedMonthState = MutableStateFlow(YearMonth.now())

    /** Weekday initials of the calendar header, Sunday first until the setting says Monday. */
    val selectedDateState = MutableStateFlow(listOf("S", "M", "T", "W", "T", "F", "S"))

    /** Present and absent sessions of the subject in the selected month (SubjectLoadContinuation). */
    val monthPresentState = MutableStateFlow(0)
    val monthAbsentState = MutableStateFlow(0)

    /** Each marked date ("yyyy-MM-dd") of the subject with its status. */
    fun observeDates(subjectId: Int): Flow<Map<String, AttendanceStatus>> =
        repository.getAttendance(subjectId).map { rows ->
            rows.associate { row ->
                row.date to if (row.presentCount > 0) AttendanceStatus.PRESENT else AttendanceStatus.ABSENT
            }
        }

    /** Present and absent sessions of the subject, all dates. */
    fun observeCounts(subjectId: Int): Flow<Pair<Int, Int>> =
        combine(repository.dao.getPresentCount(subjectId), repository.dao.getAbsentCount(subjectId)) { p, a -> p to a }

    fun markPresent(subjectId: Int, date: String) {
        // Present and absent share AttendanceFetch and are told apart by the boolean.
        viewModelScope.launch(block = AttendanceFetch(this, subjectId, true, date, null))
    }

    fun markAbsent(subjectId: Int, date: String) {
        viewModelScope.launch(block = AttendanceFetch(this, subjectId, false, date, null))
    }

    /** Removes the date's mark (holiday or cleared). */
    fun clearDate(subjectId: Int, date: String) {
        viewModelScope.launch(block = CoroutineAction(this, subjectId, date, 2))
    }

    /** Shows [month] of the subject: its counts are loaded and the month saved on the subject. */
    fun selectMonth(subjectId: Int, month: YearMonth) {
        // The month must be set before the load starts, because SubjectLoadContinuation reads
        // selectedMonthState rather than taking the month as an argument.
        selectedMonthState.value = month
        // Kind 1 also saves the month on the subject after loading the counts.
        viewModelScope.launch(block = SubjectLoadContinuation(this, subjectId, null, 1))
    }
}
