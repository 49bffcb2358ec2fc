package app.subject

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.AttendanceRepository
import app.download.ClassScheduleRepository
import app.download.SubjectRepository
import app.model.ValidationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class SubjectFormViewModel(
    private val context: Context,
    internal val subjectRepository: SubjectRepository,
    private val attendanceRepository: AttendanceRepository,
    private val classScheduleRepository: ClassScheduleRepository
) : ViewModel() {


    /* ---------------- EVENTS ---------------- */
    private val eventFlow = MutableSharedFlow<String>()
    /**
     * With no replay, events emitted while nothing collects are lost.
     */
    val events = eventFlow.asSharedFlow()

    /* ---------------- UI STATE ---------------- */

    private val isSaving = MutableStateFlow(false)
    val isSavingState = isSaving

    internal val subjectNameInput = MutableStateFlow("")
    val subjectNameState = subjectNameInput

    internal val secondaryInput = MutableStateFlow("")
    val secondaryState = secondaryInput

    internal val codeInput = MutableStateFlow("")
    val codeState = codeInput

    // Used for validation
    internal val selectionInput = MutableStateFlow(ValidationResult.NONE)
    val selectionState = selectionInput

    /* ---------------- STREAMS ---------------- */

    val subjects = subjectRepository.getSubjects()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Total recorded sessions, present plus absent; e.g. 7 present and 2 absent give 9. Emits once
     * both counts have emitted, then on each change.
     */
    fun observeAttendance(subjectId: Int): Flow<Int> {
        val dao = attendanceRepository.attendanceDao
        val present = dao.getPresentCount(subjectId)
        val absent = dao.getAbsentCount(subjectId)
        return combine(present, absent) { p, a ->
            p + a
        }
    }

    private val subjectsFlow =
        subjectRepository.subjectDao.getSubjectsWithSchedule()

    /* ---------------- INPUT HELPERS ---------------- */

    fun setCodeInput(value: String) {
        // Input longer than five characters is ignored whole, not truncated, so the field keeps
        // its previous value.
        if (value.length <= 5) codeInput.value = value
    }

    fun setSubjectName(value: String) {
        subjectNameInput.value = value
        // Editing the name clears any earlier DUPLICATE result.
        selectionInput.value = ValidationResult.NONE
    }

    fun setSecondaryInput(value: String) {
        secondaryInput.value = value
    }

    fun clearInputs() {
        subjectNameInput.value = ""
        secondaryInput.value = ""
        codeInput.value = ""
        // Unlike the reset after a save, this also clears the validation result.
        selectionInput.value = ValidationResult.NONE
    }

}
