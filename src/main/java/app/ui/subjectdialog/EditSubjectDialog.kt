/*
 * Fills the subject form from the view model in two steps, then shows EditSubjectDialogContent in
 * a Dialog over the view model's state flows. The form's values live in the view model, so the
 * setters in the effect and the collected states are the only link between the stored data and the
 * fields. A saveable primaryOption flag swaps in the weekly timetable editor, whose Save replaces
 * the subject's schedule rows and queues the notification work in a coroutine of this
 * composition's scope.
 */
package app.ui.subjectdialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.EditSubjectDialogContent
import app.dialog.WeeklyTimetableEditor
import app.dialog.replaceForSubject
import app.subject.SubjectFormViewModel
import `in`.galtania.driftly.notification.worker.ClassNotificationWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Edits a subject: the form starts from the stored name, code and label ([subject] and [subtitle]
 * until the row is read) and saving goes through the view model's validation.
 */
@Composable
fun EditSubjectDialog(
    subjectId: Int,
    subject: String,
    subtitle: String,
    onDismiss: () -> Unit,
    viewModel: SubjectFormViewModel = hiltViewModel(),
) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(subjectId) {
        // The passed values show at once; the stored ones replace them when the read below
        // completes, and a change of subjectId runs the effect again.
        viewModel.setSubjectName(subject)
        viewModel.setSecondaryInput(subtitle)
        // first() takes one emission, so later database changes do not refill the form while it is
        // being edited.
        val stored = viewModel.repository.subjectDao.getSubjectById(subjectId).first()
        // With no stored row, the passed name and subtitle stay and the code input is left as it
        // was.
        if (stored != null) {
            viewModel.setSubjectName(stored.name)
            viewModel.setSecondaryInput(stored.subjectCode.orEmpty())
            viewModel.setCodeInput(stored.histogramLabel.orEmpty())
        }
    }
    val validation = viewModel.selectionState.collectAsState()
    val name = viewModel.subjectNameState.collectAsState()
    val detail = viewModel.secondaryState.collectAsState()
    val note = viewModel.codeState.collectAsState()
    // rememberSaveable keeps both flags across configuration changes; primaryOption shows the
    // timetable editor, and secondaryOption is set after its Save.
    val primaryOption = rememberSaveable { mutableStateOf(false) }
    val secondaryOption = rememberSaveable { mutableStateOf(false) }
    Dialog(onDismissRequest = onDismiss) {
        // onSave is onDismiss, so after a save the dialog closes.
        EditSubjectDialogContent(
            modifier = Modifier,
            viewModel = viewModel,
            validationState = validation,
            inputText = name,
            detailText = detail,
            noteText = note,
            primaryOption = primaryOption,
            secondaryOption = secondaryOption,
            onDismiss = onDismiss,
            onSave = onDismiss,
            subjectId = subjectId,
            scope = scope,
        )
    }
    // "Edit Timetable" opens the weekly editor on the subject's stored classes; its Save replaces them and plans their notifications.
    if (primaryOption.value) {
        val stored = remember(subjectId) {
            viewModel.scheduleRepository.getAllSchedules().map { all -> all.filter { it.subjectId == subjectId } }
        }.collectAsState(null).value
        // null until the first emission, so the editor waits for the stored classes; an empty list
        // still opens it.
        if (stored != null) {
            WeeklyTimetableEditor(subjectId, stored, onBack = { primaryOption.value = false }, onSave = { classes ->
                scope.launch {
                    // Sequential in one coroutine: notifications are queued only after the rows
                    // have been replaced, while both flags change at once without waiting for it.
                    viewModel.scheduleRepository.replaceForSubject(subjectId, classes)
                    ClassNotificationWorker.enqueue(viewModel.context, subjectId)
                }
                secondaryOption.value = true
                primaryOption.value = false
            })
        }
    }
}
