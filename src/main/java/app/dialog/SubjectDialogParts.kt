package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonGroupScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.ClassSchedule
import app.subject.SubjectFormViewModel
import app.subject.validateSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** Field edits of the subject dialogs go to the form's setters. */
internal fun SubjectFormViewModel.onNameChange(value: String) = setSubjectName(value)
internal fun SubjectFormViewModel.onDetailChange(value: String) = setSecondaryInput(value)
internal fun SubjectFormViewModel.onNoteChange(value: String) = setCodeInput(value)

/** Copy of a class with the room (stored as location) replaced. */
internal fun ClassSchedule.copy(dayOfWeek: Int, startTime: String, endTime: String, room: String?): ClassSchedule =
    copy(dayOfWeek = dayOfWeek, startTime = startTime, endTime = endTime, location = room)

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
        if (changed.value) {
            Text(
                text = "Timetable updated",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Button(onClick = { editTimetable.value = true }, modifier = Modifier.fillMaxWidth()) {
            Text("Edit Timetable")
        }
    }
}

/** Cancel clears the form and closes; Save validates and stores the subject, then calls onSave. */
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
    Button(
        onClick = { scope.launch { viewModel.validateSubject(subjectId) { onSave() } } },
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
    androidx.compose.material3.ButtonGroup(
        overflowIndicator = {},
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val groupScope = this
        customItem(buttonGroupContent = { groupScope.content() }, menuContent = {})
    }
}

/** Slots of the weekly timetable screen's buttons. */
object ScheduleScreenSlots {
    val backButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
    val saveButtonContent: @Composable RowScope.() -> Unit = {
        Text("Save", fontWeight = FontWeight.SemiBold)
    }
    val addButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text("Add Class", fontWeight = FontWeight.SemiBold)
    }
}

/** Kind 0 replaces [schedule] in [classes] with the edited values and ends the edit. */
class ClassSlotUpdater(
    private val classes: SnapshotStateList<ClassSchedule>,
    private val schedule: ClassSchedule,
    private val editingClass: MutableState<ClassSchedule?>,
    private val kind: Int
) : Function4<Int, String, String, String?, Unit> {
    private val update = scheduleUpdater(classes, schedule, editingClass)

    override fun invoke(day: Int, start: String, end: String, room: String?) = update(day, start, end, room)
}

private fun dayName(dayOfWeek: Int): String =
    if (dayOfWeek in 1..7) DayOfWeek.of(dayOfWeek).getDisplayName(TextStyle.FULL, Locale.getDefault()) else ""

/** One class row: tapping it opens the editor (sets [onEdit]), the bin removes it. */
@Composable
private fun ClassRow(schedule: ClassSchedule, onEdit: (() -> Unit)?, onRemove: (() -> Unit)?) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .then(if (onEdit != null) Modifier.clickable(onClick = onEdit) else Modifier),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(dayName(schedule.dayOfWeek), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                Text(
                    "${schedule.startTime} - ${schedule.endTime}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
                val room = schedule.location
                if (!room.isNullOrBlank()) {
                    Text(room, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
            if (onRemove != null) {
                IconButton(onClick = onRemove) {
                    Icon(Icons.Filled.Delete, contentDescription = "Remove")
                }
            }
        }
    }
}

/** Rows of the weekly timetable editor, by day and start time; a tap edits, the bin removes. */
fun LazyListScope.timetableEntries(classes: SnapshotStateList<ClassSchedule>, editingClass: MutableState<ClassSchedule?>) {
    items(classes.sortedWith(compareBy({ it.dayOfWeek }, { it.startTime }))) { schedule ->
        ClassRow(schedule, onEdit = { editingClass.value = schedule }, onRemove = { classes.remove(schedule) })
    }
}

/** Read-only rows of a subject's classes; the one being edited is left out. */
fun LazyListScope.scheduleItems(schedules: List<ClassSchedule>, editingSchedule: State<ClassSchedule?>) {
    items(schedules.filter { it != editingSchedule.value }) { schedule ->
        ClassRow(schedule, onEdit = null, onRemove = null)
    }
}
