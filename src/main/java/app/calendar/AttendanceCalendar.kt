package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.AttendanceStatus
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * Month calendar of one subject, Monday first. [dates] maps "yyyy-MM-dd" to the date's
 * AttendanceStatus, [summaries] maps "yyyy-MM-dd" to the number of classes held that day (a dot).
 * Tapping a day offers Present / Absent / Clear and calls [onDateSelected] with (date key, status or
 * null), as DateSelectionHandler mode 0 reads them; the arrows call [onMonthChange] with (year,
 * month) and "Today" calls [onToday].
 */
fun AttendanceCalendar(
    modifier: Modifier,
    year: Int,
    month: Int,
    dates: Map<*, *>,
    summaries: Map<*, *>,
    onDateSelected: Function2<Int, Int, Unit>,
    onMonthChange: Function2<Int, Int, Unit>,
    onToday: () -> Unit,
    composer: Composer,
    changed: Int
) {
    @Suppress("UNCHECKED_CAST")
    val onMark = onDateSelected as Function2<Any?, Any?, Unit>
    val content: @Composable () -> Unit = {
        CalendarContent(modifier, YearMonth.of(year, month), dates, summaries, onMark, onMonthChange, onToday)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun CalendarContent(
    modifier: Modifier,
    yearMonth: YearMonth,
    dates: Map<*, *>,
    summaries: Map<*, *>,
    onMark: (String, AttendanceStatus?) -> Unit,
    onMonthChange: (Int, Int) -> Unit,
    onToday: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val today = LocalDate.now()
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { yearMonth.minusMonths(1).let { onMonthChange(it.year, it.monthValue) } }) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "Previous month")
            }
            Text(
                text = yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + yearMonth.year,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            IconButton(onClick = { yearMonth.plusMonths(1).let { onMonthChange(it.year, it.monthValue) } }) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Next month")
            }
            if (YearMonth.from(today) != yearMonth) {
                TextButton(onClick = onToday) { Text("Today") }
            }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            DayOfWeek.entries.forEach { day ->
                Text(
                    text = day.getDisplayName(TextStyle.NARROW, Locale.getDefault()),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    color = colors.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
        val leading = yearMonth.atDay(1).dayOfWeek.value - 1
        val days = yearMonth.lengthOfMonth()
        val weeks = (leading + days + 6) / 7
        for (week in 0 until weeks) {
            Row(modifier = Modifier.fillMaxWidth()) {
                for (column in 0 until 7) {
                    val day = week * 7 + column - leading + 1
                    Box(modifier = Modifier.weight(1f).aspectRatio(1f).padding(2.dp), contentAlignment = Alignment.Center) {
                        if (day in 1..days) {
                            val date = yearMonth.atDay(day)
                            val key = date.toString()
                            DayCell(
                                day = day,
                                status = dates[key] as? AttendanceStatus,
                                classes = (summaries[key] as? Number)?.toInt() ?: 0,
                                isToday = date == today,
                                onMark = { status -> onMark(key, status) }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun DayCell(day: Int, status: AttendanceStatus?, classes: Int, isToday: Boolean, onMark: (AttendanceStatus?) -> Unit) {
    val colors = MaterialTheme.colorScheme
    var menuOpen by remember { mutableStateOf(false) }
    val (background, foreground) = when (status) {
        AttendanceStatus.PRESENT -> colors.primary to colors.onPrimary
        AttendanceStatus.ABSENT -> colors.error to colors.onError
        else -> (if (isToday) colors.secondaryContainer else Color.Transparent) to colors.onSurface
    }
    Box(
        modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(CircleShape).background(background)
            .clickable { menuOpen = true },
        contentAlignment = Alignment.Center
    ) {
        Text(text = day.toString(), color = foreground, style = MaterialTheme.typography.bodyMedium)
        if (classes > 0) {
            Box(
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 3.dp).size(4.dp)
                    .clip(CircleShape).background(foreground)
            )
        }
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            DropdownMenuItem(text = { Text("Present") }, onClick = { menuOpen = false; onMark(AttendanceStatus.PRESENT) })
            DropdownMenuItem(text = { Text("Absent") }, onClick = { menuOpen = false; onMark(AttendanceStatus.ABSENT) })
            if (status != null && status != AttendanceStatus.UNMARKED) {
                DropdownMenuItem(text = { Text("Clear") }, onClick = { menuOpen = false; onMark(null) })
            }
        }
    }
}
