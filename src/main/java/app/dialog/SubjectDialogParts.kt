/*
 * Collects the building blocks of the subject dialogs and of the weekly timetable screen. These
 * are the form-field setters and labels, the timetable card, the edit dialog's Cancel and Save
 * buttons, a ButtonGroup adapter, the screen's button slots, a class updater, and the list
 * builders that group classes by weekday. State moves only through MutableState holders that the
 * caller passes in: editTimetable requests the editor, changed marks edits, and the editing state
 * receives the class a row tap selects.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonGroupScope
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose2.ActionRunner
import app.model.ClassSchedule
import app.subject.SubjectFormViewModel
import app.lambda.SwitchLambda
import app.score.ComposeContentLambda
import kotlinx.coroutines.CoroutineScope

/** Field edits of the subject dialogs go to the form's setters. */
internal fun SubjectFormViewModel.onNameChange(value: String) = setSubjectName(value)
/**
 * onDetailChange feeds setSecondaryInput, which is the field labelled by DetailLabel. onNoteChange
 * feeds setCodeInput, which is the field labelled by NoteLabel.
 */
internal fun SubjectFormViewModel.onDetailChange(value: String) = setSecondaryInput(value)
internal fun SubjectFormViewModel.onNoteChange(value: String) = setCodeInput(value)

/** Copy of a class with the room (stored as location) replaced. */
internal fun ClassSchedule.copy(dayOfWeek: Int, startTime: String, endTime: String, room: String?): ClassSchedule =
    copy(dayOfWeek = dayOfWeek, startTime = startTime, endTime = endTime, location = room)

/**
 * These labels are fixed English text, while the dialog button labels in ChoiceDialogButtons come
 * from string resources.
 */
@Composable
fun DetailLabel() {
    Text("Course code (optional)")
}

@Composable
fun NoteLabel() {
    Text("Short name (optional)")
}

/** The note field takes at most five characters (see SubjectFormViewModel.setCodeInput). */
@Composable
fun NoteSupportingText(note: State<String>) {
    // Shows the current length over five; for example, typing "CHE" shows "3/5". This text only
    // reports the length and does not cut the input.
    Text("${note.value.length}/5")
}

/**
 * Timetable card of the edit dialog: the button asks for the timetable editor ([editTimetable]),
 * and [changed] tells that the timetable was edited since the dialog opened.
 */
@Composable
fun ColumnScope.SubjectOptionCardContent(editTimetable: MutableState<Boolean>, changed: MutableState<Boolean>) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = "Timetable", style = MaterialTheme.typography.titleMedium)
        // The notice appears only while changed holds true. This card only reads the flag and
        // never resets it.
        if (changed.value) {
            Text(
                text = "Timetable updated",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The button only sets the flag; whatever observes editTimetable opens the editor, and
        // this card never clears it.
        Button(onClick = { editTimetable.value = true }, modifier = Modifier.fillMaxWidth()) {
            Text("Edit Timetable")
        }
    }
}

/** Cancel clears the form and closes; Save is ActionRunner kind 1 (validates and stores the subject, clears editTimetable, then calls onSave). */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun ButtonGroupScope.EditSubjectButtons(
    subjectId: Int,
    editTimetable: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
    scope: CoroutineScope,
    viewModel: SubjectFormViewModel
) {
    // Cancel clears the form inputs and resets editTimetable before calling onDismiss, so no
    // editor request is left pending after the dialog closes.
    OutlinedButton(
        onClick = {
            viewModel.clearInputs()
            editTimetable.value = false
            onDismiss()
        },
        modifier = Modifier.weight(1f)
    ) {
        Text(text = "Cancel")
    }
    // rememberUpdatedState keeps one State object and refreshes its value on every recomposition.
    // The click handler below therefore reads the current subjectId at click time, even if the
    // dialog was recomposed with another id.
    val id = rememberUpdatedState(subjectId)
    // A new ActionRunner is built on every click and invoked at once, with an empty lambda as its
    // third argument.
    Button(
        onClick = { ActionRunner(editTimetable, id, {}, onSave, viewModel).invoke() },
        modifier = Modifier.weight(1f)
    ) {
        Text(text = "Save")
    }
}

/**
 * Button group whose content is composable (the material3 1.5 ButtonGroup takes item builders):
 * the content is shown as one custom item of the real ButtonGroup.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun ButtonGroup(modifier: Modifier = Modifier, content: @Composable ButtonGroupScope.() -> Unit) {
    // overflowIndicator and menuContent are both empty, so nothing is drawn for overflow.
    androidx.compose.material3.ButtonGroup(
        overflowIndicator = {},
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // groupScope is the real group's ButtonGroupScope. content runs with it as receiver, so
        // the weight modifiers inside content are laid out by this group.
        val groupScope = this
        customItem(buttonGroupContent = { groupScope.content() }, menuContent = {})
    }
}

/** Slots of the weekly timetable screen's buttons: the labels are ComposeContentLambda cases 0 (Save) and 27 (Add Class). */
object ScheduleScreenSlots {
    val backButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
    /**
     * uncheckedCast retypes the ComposeContentLambda object as RowScope content without a check
     * here, so a mismatch would fail only when the slot is invoked.
     */
    val saveButtonContent: @Composable RowScope.() -> Unit = runtimelambda.uncheckedCast(ComposeContentLambda(0))
    val addButtonContent: @Composable RowScope.() -> Unit = runtimelambda.uncheckedCast(ComposeContentLambda(27))
}

/** Kind 0 replaces [schedule] in [classes] with the edited values and ends the edit. */
class ClassSlotUpdater(
    private val classes: SnapshotStateList<ClassSchedule>,
    private val schedule: ClassSchedule,
    private val editingClass: MutableState<ClassSchedule?>,
    private val kind: Int
) : Function4<Int, String, String, String?, Unit> {
    /**
     * scheduleUpdater is called once, at construction, and every invoke delegates to the function
     * it returned. The list, schedule and editing state are therefore fixed for this object's
     * life.
     */
    private val update = scheduleUpdater(classes, schedule, editingClass)

    override fun invoke(day: Int, start: String, end: String, room: String?) = update(day, start, end, room)
}

/** The weekly timetable's classes grouped by weekday (SwitchLambda 18): a tapped class goes to [editingClass]. */
fun LazyListScope.timetableEntries(classes: SnapshotStateList<ClassSchedule>, editingClass: MutableState<ClassSchedule?>) {
    SwitchLambda(18, classes, editingClass).invoke(this)
}

/** A subject's classes grouped by weekday (SwitchLambda 18) on its screen; a tapped class goes to [editingSchedule]. */
fun LazyListScope.scheduleItems(schedules: List<ClassSchedule>, editingSchedule: State<ClassSchedule?>) {
    // Both builders call SwitchLambda with case 18. They differ only in taking a SnapshotStateList
    // with a MutableState here, versus a plain List with a read-only State.
    SwitchLambda(18, schedules, editingSchedule).invoke(this)
}
