/*
 * Builds a subject's full-screen attendance view from stored data and the attendance view model.
 * It chooses the calendar month once on open, then collects the month, marked dates, overall
 * counts, the subject and its classes. From these it derives per-day class counts and the two
 * summaries, and hands them with the insight to AttendanceOverviewContent. A local list of classes
 * mirrors the stored ones in both directions: stored changes replace it, and edits to it are
 * written back.
 */
package app.attendance2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.attendance.dialog.ClassEditorDialog
import app.attendance.session.AttendanceViewModel
import app.dialog.replaceForSubject
import app.dialog.scheduleUpdater
import app.dialog.subjectScreenContent
import app.locals.LocalAppSettings
import app.locals.LocalOnBack
import app.model.ClassSchedule
import app.model.SubjectAttendance
import app.subject.SubjectFormViewModel
import app.ui.chart.ChartScreenUtils
import app.ui.chart.LocalTopBarActions
import app.ui.chart.SubjectListScaffold
import java.time.YearMonth
import kotlinx.coroutines.flow.first

/**
 * Full-screen attendance of one subject in the list screen frame (SubjectListScaffold, back closes
 * it): its list (subjectScreenContent) holds the overview (AttendanceOverviewContent: calendar to
 * mark dates, month / overall detail, insight) and the subject's classes by weekday; a tapped class
 * is edited in place (scheduleUpdater) and stored. The flag button sets the target.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubjectAttendanceScreen(
    subjectId: Int,
    title: String,
    onDismiss: () -> Unit,
    form: SubjectFormViewModel = hiltViewModel(),
    viewModel: AttendanceViewModel = hiltViewModel()
) {
    // With REMEMBER_CALENDAR_MONTH_YEAR on, the calendar reopens on the month last shown (stored on the subject).
    val rememberMonth = LocalAppSettings.current.rememberCalendarMonthYear
    // Keyed on subjectId only, so the month is chosen once per subject, and first() reads the
    // stored subject a single time. The saved month is used only when the setting is on and both
    // year and month are stored; otherwise the current month is used.
    LaunchedEffect(subjectId) {
        val saved = form.subjectRepository.subjectDao.getSubjectById(subjectId).first()
        val savedYear = saved?.savedYear
        val savedMonth = saved?.savedMonth
        viewModel.selectMonth(subjectId, if (rememberMonth && savedYear != null && savedMonth != null) YearMonth.of(savedYear, savedMonth) else YearMonth.now())
    }
    val month = viewModel.selectedMonthState.collectAsState().value
    // Each flow is remembered per subject, so recomposition neither creates a new flow nor
    // restarts collection. Until the first values arrive, the screen sees an empty map, 0 to 0, an
    // empty list and null.
    val dates = remember(subjectId) { viewModel.observeDates(subjectId) }.collectAsState(emptyMap()).value
    val counts = remember(subjectId) { viewModel.observeCounts(subjectId) }.collectAsState(0 to 0).value
    val classes = remember(subjectId) { form.classScheduleRepository.getAttendance(subjectId) }.collectAsState(emptyList()).value
    val subject = remember(subjectId) { form.subjectRepository.subjectDao.getSubjectById(subjectId) }.collectAsState(null).value
    val monthPresent = viewModel.monthPresentState.collectAsState().value
    val monthAbsent = viewModel.monthAbsentState.collectAsState().value
    // Until the subject loads, or when none is found, the target is 75%.
    val target = subject?.targetPercentage ?: 75f
    // Counts classes per weekday number; two classes with dayOfWeek 1 give {1=2}. Keys must use
    // DayOfWeek.value numbering (Monday 1 to Sunday 7) to match the lookup below.
    val perWeekday = classes.groupingBy { it.dayOfWeek }.eachCount()
    val showDetail = remember { mutableStateOf(false) }
    val showProgress = remember { mutableStateOf(false) }
    val expanded = remember { mutableStateOf(false) }
    val blurred = remember { derivedStateOf(InsightStateLambda(showDetail, showProgress, 0)) }
    // The overview's blur animates to 12 while the derived flag is true and back to 0 when it is
    // false.
    val blur = animateFloatAsState(if (blurred.value as Boolean) 12f else 0f, label = "overview_blur")
    // Fresh holders each composition: the content only reads them.
    val dateMap = mutableStateOf<Any?>(dates)
    // One entry per day of the shown month, mapping its ISO date key to the classes held on its
    // weekday. A 30-day month always gives 30 keys, with 0 for weekdays without classes.
    val summaryMap = mutableStateOf<Any?>((1..month.lengthOfMonth()).associate { day ->
        val date = month.atDay(day)
        date.toString() to (perWeekday[date.dayOfWeek.value] ?: 0)
    })
    val detail = mutableStateOf<Any?>(SubjectAttendance(monthPresent, monthAbsent, monthPresent + monthAbsent))
    // Totals are present plus absent; counts holds present first and absent second.
    val summary = mutableStateOf<Any?>(SubjectAttendance(counts.first, counts.second, counts.first + counts.second))
    // The target goes in as a fraction here (75 becomes 0.75), but attendanceInsight takes it as a
    // percentage.
    val overview = AttendanceOverviewContent(
        form, subjectId, blur, month.monthValue, showDetail, target / 100f, showProgress, month.year,
        DateSelectionHandler(viewModel, subjectId, 0) as Function2<Int, Int, Unit>,
        viewModel, dateMap, summaryMap, onDismiss, expanded, attendanceInsight(counts.first, counts.second, target),
        detail, summary
    )
    // The classes shown and edited on the screen follow the stored ones; a change made here is stored.
    val schedules = remember(subjectId) { mutableStateListOf<ClassSchedule>() }
    val editing = remember(subjectId) { mutableStateOf<ClassSchedule?>(null) }
    val stored = rememberUpdatedState(classes)
    // Copies the stored classes in only when they differ from the shown list, and then replaces
    // that list whole.
    LaunchedEffect(classes) {
        if (schedules.toList() != classes) {
            schedules.clear()
            schedules.addAll(classes)
        }
    }
    LaunchedEffect(subjectId) {
        // stored follows the latest classes without restarting this collector. A list copied in
        // from storage equals stored.value and is skipped, so only edits made here are written
        // back, with no write loop.
        snapshotFlow { schedules.toList() }.collect { list ->
            if (list != stored.value) form.classScheduleRepository.replaceForSubject(subjectId, list)
        }
    }
    val listState = rememberLazyListState()
    val screen = subjectScreenContent(listState, schedules, editing) { padding -> overview.invoke(padding, currentComposer, 0) }
    val content: j1.e_2 = runtimelambda.uncheckedCast(screen)
    // usePlatformDefaultWidth = false lets the dialog span the window width; dismissing the dialog
    // calls onDismiss.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        CompositionLocalProvider(
            LocalOnBack provides onDismiss,
            LocalTopBarActions provides { IconButton(onClick = { showProgress.value = true }) { Icon(Icons.Filled.Flag, "Target") } },
        ) {
            SubjectListScaffold(
                Modifier, subject?.name ?: title, listState, content, runtimelambda.uncheckedCast(ChartScreenUtils.previewLambda),
                currentComposer, 0
            )
        }
        // The editor is drawn while a class is selected. Closing it clears editing, and
        // scheduleUpdater receives the list, the class and the holder.
        editing.value?.let { schedule ->
            ClassEditorDialog(schedule, { editing.value = null }, scheduleUpdater(schedules, schedule, editing))
        }
    }
}
