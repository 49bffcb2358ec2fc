package app.subject

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.AttendanceRepository
import app.download.ClassScheduleRepository
import app.download.SubjectRepository
import app.model.SubjectAttendance
import app.model.ValidationResult
import app.tasks.SuspendTask
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SubjectFormViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    internal val subjectRepository: SubjectRepository,
    val attendanceRepository: AttendanceRepository,
    val classScheduleRepository: ClassScheduleRepository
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

    /* ---------------- DATA ACCESS ---------------- */

    val repository: SubjectRepository get() = subjectRepository

    val scheduleRepository: ClassScheduleRepository get() = classScheduleRepository

    val subjectCount = subjectRepository.getSubjectCount()

    /** True while a dialog of the subject list is open; the home screen blurs behind it. */
    val isProcessing = isSaving.asStateFlow()

    /** The subject's enabled classes in week order (the next-class label of its card). */
    fun getSchedulesForSubject(subjectId: Int): Flow<List<app.model.ClassSchedule>> =
        classScheduleRepository.getAttendance(subjectId)

    /** Notification-permission requests for the home screen: true opens the app's notification settings, false the system prompt. */
    private val permissionRequestFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val permissionRequests: Flow<Boolean> = permissionRequestFlow.asSharedFlow()

    fun requestNotificationPermission(openSettings: Boolean) {
        permissionRequestFlow.tryEmit(openSettings)
    }

    fun setDialogOpen(open: Boolean) {
        isSaving.value = open
    }

    /**
     * Adds the subject typed into the inputs (SuspendTask case 1): a name that already exists
     * sets DUPLICATE and nothing is stored; otherwise the row is inserted, the inputs cleared
     * and [onDone] runs.
     */
    fun addSubject(onDone: () -> Unit) {
        viewModelScope.launch { SuspendTask(1, this@SubjectFormViewModel, onDone).invoke(null) }
    }

    /** Present, absent and total sessions of the subject (the subject-wise chart). */
    fun observeSubjectAttendance(subjectId: Int): Flow<SubjectAttendance> {
        val dao = attendanceRepository.attendanceDao
        return combine(dao.getPresentCount(subjectId), dao.getAbsentCount(subjectId)) { p, a ->
            SubjectAttendance(p, a, p + a)
        }
    }

    /** Dismissing the add / edit dialogs clears the inputs (SaveDialogs, ButtonGroupContent). */
    fun reset() = clearInputs()

    /** Save of the add dialog: adds the typed subject; the picked extras have no column and are not kept. */
    fun save(extras: List<String>) = addSubject {}

    /** Fills the inputs with subject [index]'s name and detail for editing; no extras are stored, so none come back. */
    suspend fun load(index: Int, subject: String, secondary: String?): List<String> {
        subjectNameInput.value = subject
        secondaryInput.value = secondary.orEmpty()
        codeInput.value = subjectRepository.subjectDao.getSubjectById(index).first()?.histogramLabel.orEmpty()
        return emptyList()
    }

    /** Save of the edit dialog: applies the inputs to subject [index] (SubjectValidationFlow). */
    suspend fun update(index: Int, extras: List<String>) = validateSubject(index) {}
}
