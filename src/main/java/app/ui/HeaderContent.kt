package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** Lazy-list header of a timetable day (dayOfWeek 1..7). */
class HeaderContent(private val day: Int?, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val name = if (day in 1..7) DayOfWeek.of(day!!).getDisplayName(TextStyle.FULL, Locale.getDefault()) else ""
        val header: @Composable () -> Unit = {
            Text(name, Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleMedium)
        }
        (header as (Composer, Int) -> Unit)(composer as Composer, 0)
    }
}
