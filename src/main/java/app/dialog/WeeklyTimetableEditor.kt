/*
 * Hosts the weekly timetable editor in a full-width dialog and supplies the repository write that
 * stores an edited timetable. The working list, the class being edited and the add-sheet flag live
 * in state keyed on subjectId, and the screen object is built once per subject. onBack and onSave
 * are read through updated states, so new callbacks take effect without rebuilding the screen.
 */
package app.dialog

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.attendance2.InsightStateLambda
import app.download.ClassScheduleRepository
import app.model.ClassSchedule

/**
 * Full-screen weekly timetable editor of subject [subjectId] (ScheduleContentLambda kind 0), starting
 * from [initial]: Save hands the edited classes to [onSave], back calls [onBack]. The list blurs while
 * the add or edit sheet is open.
 */
@Composable
fun WeeklyTimetableEditor(
    subjectId: Int,
    initial: List<ClassSchedule>,
    onBack: () -> Unit,
    onSave: (List<ClassSchedule>) -> Unit
) {
    // Keyed only on subjectId, so a new initial list for the same subject is ignored. Switching to
    // another subject drops unsaved edits and starts again from initial.
    val classes = remember(subjectId) { initial.toMutableStateList() }
    val editing = remember(subjectId) { mutableStateOf<ClassSchedule?>(null) }
    val showAdd = remember(subjectId) { mutableStateOf(false) }
    val blurred = remember(subjectId) { derivedStateOf(InsightStateLambda(showAdd, editing, 1)) }
    val blur = animateFloatAsState(if (blurred.value as Boolean) 20f else 0f, label = "timetable_blur")
    val currentOnBack = rememberUpdatedState(onBack)
    val currentOnSave = rememberUpdatedState(onSave)
    val screen = remember(subjectId) {
        // list.toList() hands onSave a copy, so later edits to the state list do not change what
        // was saved.
        ScheduleContentLambda(
            blur, subjectId, classes, { currentOnBack.value() }, { list: List<ClassSchedule> -> currentOnSave.value(list.toList()) },
            editing, showAdd
        )
    }
    Dialog(onDismissRequest = onBack, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        @Suppress("UNCHECKED_CAST")
        (screen as @Composable () -> Unit)()
    }
}

/** Stores [classes] as the whole timetable of subject [subjectId]. */
suspend fun ClassScheduleRepository.replaceForSubject(subjectId: Int, classes: List<ClassSchedule>) {
    // Delete, then insert: every stored class of the subject is removed, including unchanged ones.
    // Each copy then gets id 0 and this subjectId, whatever it carried before. An empty list
    // leaves the subject with no classes.
    scheduleDao.deleteForSubject(subjectId)
    scheduleDao.insertAll(classes.map { it.copy(id = 0, subjectId = subjectId) })
}
