/*
 * Lays out the timetable section of a form card: a header row with a title and, once classes
 * exist, their count; an optional hint line; and a full-width button. The button opens nothing by
 * itself. It only sets the shared loading flag to true, and ClassesResultHandler is the shown code
 * that later stores a class list and sets the flag back to false. Kind 0 is the optional variant,
 * with the hint line and a default-height button. Other kinds get a plain title, no hint and a 56
 * dp button.
 */
package app.dialog

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.TimetableCardContent(
    classesState: MutableState<List<Any>>,
    loadingState: MutableState<Boolean>,
    kind: Int,
) {

    val classes = classesState.value
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (kind == 0) {
                Text(text = "Timetable (Optional)", style = MaterialTheme.typography.titleMedium)
            } else {
                Text(text = "Timetable", style = MaterialTheme.typography.titleMedium)
            }
            // The count appears only for a non-empty list, so 5 entries show "5 classes" and an
            // empty list shows no count.
            if (classes.isNotEmpty()) {
                Text(
                    text = "${classes.size} classes",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        if (kind == 0) {
            Text(
                text = "Add weekly class schedule for notifications",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        val interactionSource = remember { MutableInteractionSource() }
        // Repeated taps just write true again. Nothing here resets the flag, so it stays true
        // until a result handler clears it.
        Button(
            onClick = { loadingState.value = true },
            modifier = if (kind == 0) Modifier.fillMaxWidth() else Modifier.fillMaxWidth().height(56.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
            ),
        ) {
            // Kind is reduced to 0 or 1, so only the optional variant gets the framework icon and
            // every other kind gets the date icon.
            TimetableButtonContent(classesState, if (kind == 0) 0 else 1)
        }
    }
}
