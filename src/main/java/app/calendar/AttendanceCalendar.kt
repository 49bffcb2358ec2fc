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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.attendance.session.AttendanceViewModel
import app.db.LambdaDispatcher2
import app.locals.LocalAppSettings
import app.platform.ComposeSuspendEffect
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
 * Month calendar of one subject, its weeks starting on Monday or Sunday as START_WEEK_ON_MONDAY says
 * (the header's initials set by ComposeSuspendEffect variant 1). [dates] maps "yyyy-MM-dd" to the
 * date's AttendanceStatus, [summaries] maps "yyyy-MM-dd" to the number of classes held that day (a
 * dot). Tapping a day offers Present / Absent / Clear and calls [onDateSelected] with (date key, status
 * or null), as DateSelectionHandler mode 0 reads them; the arrows call [onMonthChange] with (year,
 * month) and Reset calls [onToday]. Arrows, Reset and the three choices are app.db.LambdaDispatcher2's
 * icons and labels.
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
    val startWeekOnMonday = LocalAppSettings.current.startWeekOnMonday
    val viewModel: AttendanceViewModel = hiltViewModel()
    LaunchedEffect(viewModel, startWeekOnMonday, block = runtimelambda.uncheckedCast(ComposeSuspendEffect(viewModel, startWeekOnMonday, null, 1)))
    val initials by viewModel.selectedDateState.collectAsState()
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { yearMonth.minusMonths(1).let { onMonthChange(it.year, it.monthValue) } }) {
                LambdaDispatcher2(2, 0).invoke(currentComposer, 0)
            }
            Text(
                text = yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + yearMonth.year,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            IconButton(onClick = { yearMonth.plusMonths(1).let { onMonthChange(it.year, it.monthValue) } }) {
                LambdaDispatcher2(4, 0).invoke(currentComposer, 0)
            }
            if (YearMonth.from(today) != yearMonth) {
                IconButton(onClick = onToday) { LambdaDispatcher2(3, 0).invoke(currentComposer, 0) }
            }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            initials.forEach { initial ->
                Text(
                    text = initial,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    color = colors.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
        val firstDay = if (startWeekOnMonday) DayOfWeek.MONDAY else DayOfWeek.SUNDAY
        val leading = (yearMonth.atDay(1).dayOfWeek.value - firstDay.value + 7) % 7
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
            Column(Modifier.padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Button(onClick = { menuOpen = false; onMark(AttendanceStatus.PRESENT) }) {
                    LambdaDispatcher2(12, 0).invoke(currentComposer, 0)
                    LambdaDispatcher2(11, 0).invoke(currentComposer, 0)
                }
                Button(onClick = { menuOpen = false; onMark(AttendanceStatus.ABSENT) }, colors = ButtonDefaults.buttonColors(containerColor = colors.error)) {
                    LambdaDispatcher2(14, 0).invoke(currentComposer, 0)
                    LambdaDispatcher2(13, 0).invoke(currentComposer, 0)
                }
                if (status != null && status != AttendanceStatus.UNMARKED) {
                    OutlinedButton(onClick = { menuOpen = false; onMark(null) }) {
                        LambdaDispatcher2(16, 0).invoke(currentComposer, 0)
                        LambdaDispatcher2(15, 0).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}
