/*
 * Draws a month calendar for one subject and reports choices through callbacks, keeping no
 * attendance data of its own. AttendanceCalendar runs CalendarContent with the caller's composer.
 * CalendarContent lays out the header, the weekday initials from the view model and a grid of
 * DayCell, while MonthYearDialog picks another month. Cells and dialog only call back, so the
 * caller must change year, month, dates or summaries for the calendar to show the result.
 */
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
import app.compose2.ActionRunner
import app.compose2.DropdownMenuBoxLambda
import app.compose2.DropdownTextFieldLambda
import app.db.LambdaDispatcher2
import app.score.ComposeContentLambda
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableIntStateOf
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
import java.time.Month
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * Month calendar of one subject, its weeks starting on Monday or Sunday as START_WEEK_ON_MONDAY says
 * (the header's initials set by ComposeSuspendEffect variant 1). [dates] maps "yyyy-MM-dd" to the
 * date's AttendanceStatus, [summaries] maps "yyyy-MM-dd" to the number of classes held that day (a
 * dot). Tapping a day offers Present / Absent / Clear and calls [onDateSelected] with (date key, status
 * or null), as DateSelectionHandler mode 0 reads them; the arrows and the month title's Month/Year
 * picker call [onMonthChange] with (year, month) and Reset calls [onToday]. Arrows, Reset, the title's
 * dropdown icon and the three choices are app.db.LambdaDispatcher2's icons and labels.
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
    // changed is not passed on, so the content always runs with 0 as its flags.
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
    // Read on each composition, so the today highlight and the Reset button follow the date
    // whenever the calendar recomposes.
    val today = LocalDate.now()
    val startWeekOnMonday = LocalAppSettings.current.startWeekOnMonday
    val viewModel: AttendanceViewModel = hiltViewModel()
    // Keyed on the view model and the week start, so switching START_WEEK_ON_MONDAY reruns the
    // effect that sets the initials.
    LaunchedEffect(viewModel, startWeekOnMonday, block = runtimelambda.uncheckedCast(ComposeSuspendEffect(viewModel, startWeekOnMonday, null, 1)))
    // The initials are drawn in list order, so that order must match firstDay below for each
    // header to sit over its column.
    val initials by viewModel.selectedDateState.collectAsState()
    var picking by remember { mutableStateOf(false) }
    // Shown while picking is true. Dismissing sets it false, which also drops the dialog's
    // remembered state, so reopening starts from the shown month.
    if (picking) MonthYearDialog(yearMonth, onMonthChange) { picking = false }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // minusMonths rolls the year, so January goes to December of the year before;
            // plusMonths below does the reverse.
            IconButton(onClick = { yearMonth.minusMonths(1).let { onMonthChange(it.year, it.monthValue) } }) {
                LambdaDispatcher2(2, 0).invoke(currentComposer, 0)
            }
            Row(Modifier.weight(1f).clickable { picking = true }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + yearMonth.year,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
                LambdaDispatcher2(7, 0).invoke(currentComposer, 0)
            }
            IconButton(onClick = { yearMonth.plusMonths(1).let { onMonthChange(it.year, it.monthValue) } }) {
                LambdaDispatcher2(4, 0).invoke(currentComposer, 0)
            }
            // Reset appears only when the shown month is not the current one.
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
        // Counts the empty cells before day 1, with the +7 keeping the difference non-negative
        // before %. A month starting on Wednesday (3) gives (3 - 1 + 7) % 7 = 2 with Monday first
        // and (3 - 7 + 7) % 7 = 3 with Sunday first.
        val leading = (yearMonth.atDay(1).dayOfWeek.value - firstDay.value + 7) % 7
        val days = yearMonth.lengthOfMonth()
        // Rounds up to whole weeks: 2 leading cells and 31 days give (2 + 31 + 6) / 7 = 5 rows.
        val weeks = (leading + days + 6) / 7
        for (week in 0 until weeks) {
            Row(modifier = Modifier.fillMaxWidth()) {
                for (column in 0 until 7) {
                    // Cells before day 1 and after the last day get a number outside 1..days and
                    // stay empty Boxes, which keeps the columns aligned. With 2 leading cells, row
                    // 0 column 2 is day 1.
                    val day = week * 7 + column - leading + 1
                    Box(modifier = Modifier.weight(1f).aspectRatio(1f).padding(2.dp), contentAlignment = Alignment.Center) {
                        if (day in 1..days) {
                            val date = yearMonth.atDay(day)
                            // LocalDate.toString gives the ISO yyyy-MM-dd form, which is the key
                            // format of dates and summaries.
                            val key = date.toString()
                            // A value that is not an AttendanceStatus counts as no mark, and a
                            // missing or non-numeric count as no classes.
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

/**
 * The Month/Year picker of the month title: app.compose2's two exposed dropdowns (the month by its
 * index; the years ten either side of the shown one, so DropdownScrollCoroutine opens the menu ten
 * entries down, on it), Cancel and Select from app.score.ComposeContentLambda 7/8. Select runs
 * ActionRunner kind 0, which hands on (month, year).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MonthYearDialog(yearMonth: YearMonth, onMonthChange: (Int, Int) -> Unit, onDismiss: () -> Unit) {
    // The month is held as a 0-based index into months (0 is January) and the year as the year
    // itself; both start from the shown month.
    val month = remember { mutableIntStateOf(yearMonth.monthValue - 1) }
    val year = remember { mutableIntStateOf(yearMonth.year) }
    // Held as Any? and cast back to Boolean where the boxes read them, so only Booleans may be
    // stored.
    val monthOpen = remember { mutableStateOf<Any?>(false) }
    val yearOpen = remember { mutableStateOf<Any?>(false) }
    val months = remember { Month.entries.map { it.getDisplayName(TextStyle.FULL, Locale.getDefault()) } }
    // 21 years, with the shown year at index 10, the entry the year menu opens on.
    val years = remember { (yearMonth.year - 10..yearMonth.year + 10).toList() }
    // ActionRunner hands on (month, year), and this lambda swaps them into the (year, month) order
    // that onMonthChange takes.
    val select = ActionRunner({}, { m: Int, y: Int -> onMonthChange(y, m) }, onDismiss, month, year)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { select.invoke() }, content = runtimelambda.uncheckedCast(ComposeContentLambda(8))) },
        dismissButton = { TextButton(onClick = onDismiss, content = runtimelambda.uncheckedCast(ComposeContentLambda(7))) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                ExposedDropdownMenuBox(monthOpen.value as Boolean, { monthOpen.value = it }) {
                    DropdownMenuBoxLambda(months, 280f, month, monthOpen) {}.invoke(this, currentComposer, 0)
                }
                ExposedDropdownMenuBox(yearOpen.value as Boolean, { yearOpen.value = it }) {
                    DropdownTextFieldLambda(280f, year, yearOpen, 48f, years) {}.invoke(this, currentComposer, 0)
                }
            }
        }
    )
}

@Composable
private fun DayCell(day: Int, status: AttendanceStatus?, classes: Int, isToday: Boolean, onMark: (AttendanceStatus?) -> Unit) {
    val colors = MaterialTheme.colorScheme
    var menuOpen by remember { mutableStateOf(false) }
    // PRESENT and ABSENT get filled colours. UNMARKED, null and any other status share the else
    // branch, with today drawn on secondaryContainer.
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
        // The class dot is drawn only for a count above zero, in the foreground colour so it shows
        // against the cell's fill.
        if (classes > 0) {
            Box(
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 3.dp).size(4.dp)
                    .clip(CircleShape).background(foreground)
            )
        }
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            Column(Modifier.padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Each choice closes the menu before calling back.
                Button(onClick = { menuOpen = false; onMark(AttendanceStatus.PRESENT) }) {
                    LambdaDispatcher2(12, 0).invoke(currentComposer, 0)
                    LambdaDispatcher2(11, 0).invoke(currentComposer, 0)
                }
                Button(onClick = { menuOpen = false; onMark(AttendanceStatus.ABSENT) }, colors = ButtonDefaults.buttonColors(containerColor = colors.error)) {
                    LambdaDispatcher2(14, 0).invoke(currentComposer, 0)
                    LambdaDispatcher2(13, 0).invoke(currentComposer, 0)
                }
                // Clear is offered only when there is a mark to remove, so a null or UNMARKED
                // status hides it.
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
