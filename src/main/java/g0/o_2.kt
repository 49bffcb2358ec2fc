/*
 * Renders one class card of a timetable day from its stored schedule. invoke runs the composable
 * body with the caller's composer. ClassCard resolves the subject name from the form view model,
 * turns the schedule's start and end texts into a start time and a length in minutes, and lays out
 * the row. Tapping the row writes the schedule into editing, and the delete button removes it from
 * classes; both are snapshot state, so their readers recompose.
 */
package g0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.ClassSchedule
import app.subject.SubjectFormViewModel
import app.ui2.ContentLambda2
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import timetable.ClassSlot
import timetable.SlotSubject

/**
 * Content of one stacked class card of a timetable day (kind 8): the class as a ContentLambda2
 * kind 3 row (its subject and room, start time and length); a tap puts it into [editing], the bin
 * takes it out of [classes]. The subject is the stored one of the class, or the subject being
 * added (the form's name).
 */
class o_2(
    private val schedule: ClassSchedule,
    private val editing: MutableState<Any?>,
    private val classes: SnapshotStateList<Any?>,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Composable lambdas run as (Composer, Int) functions, so the cast lets this plain
        // function call one with the given composer.
        val content: @Composable () -> Unit = { ClassCard() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun ClassCard() {
        // The view model comes from the nearest ViewModelStoreOwner, so all cards under the same
        // owner share one instance.
        val form: SubjectFormViewModel = hiltViewModel()
        val name = form.subjects.collectAsState().value.firstOrNull { it.id == schedule.subjectId }?.name
            ?: form.subjectNameState.collectAsState().value
        val start = LocalTime.parse(schedule.startTime)
        // Times are parsed as ISO local times, and text that does not parse throws; 09:00 to 10:30
        // gives a length of 90 minutes.
        val slot = ClassSlot(SlotSubject(name, schedule.location), start, ChronoUnit.MINUTES.between(start, LocalTime.parse(schedule.endTime)))
        Row(Modifier.fillMaxWidth().clickable { editing.value = schedule }, verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the content all the width left over after the icon button.
            Box(Modifier.weight(1f)) { ContentLambda2(slot, 3).invoke(null, currentComposer, 0) }
            // Removes the first element equal to the schedule.
            IconButton(onClick = { classes.remove(schedule) }) {
                Icon(Icons.Filled.Delete, contentDescription = "Remove")
            }
        }
    }
}
