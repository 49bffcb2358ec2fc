package g0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.ClassSchedule
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * Content of one stacked class card (kind 8): weekday, time and room of [schedule], with a check
 * box for "attended". [attendance] maps class ids to the checked state; a toggle writes the map
 * and sets [changed] to true.
 */
class o_2(
    private val schedule: ClassSchedule,
    private val changed: MutableState<Any?>,
    private val attendance: Any?,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        val content: @Composable () -> Unit = { ClassCard() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun ClassCard() {
        @Suppress("UNCHECKED_CAST")
        val marks = attendance as MutableMap<Any?, Any?>
        val checked = marks[schedule.id] as? Boolean ?: false
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                val day = if (schedule.dayOfWeek in 1..7) {
                    DayOfWeek.of(schedule.dayOfWeek).getDisplayName(TextStyle.FULL, Locale.getDefault())
                } else ""
                Text(day, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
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
            Checkbox(
                checked = checked,
                onCheckedChange = {
                    marks[schedule.id] = it
                    changed.value = true
                }
            )
        }
    }
}
