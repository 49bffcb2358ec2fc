package app.attendance2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.attendance.session.AttendanceViewModel
import app.locals.LocalAppSettings
import app.model.SubjectAttendance
import app.subject.SubjectFormViewModel
import java.time.YearMonth
import kotlinx.coroutines.flow.first

/**
 * Full-screen attendance of one subject: calendar to mark dates, month / overall detail, insight,
 * and the target (flag button). Hosts AttendanceOverviewContent.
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
    LaunchedEffect(subjectId) {
        val saved = form.subjectRepository.subjectDao.getSubjectById(subjectId).first()
        val savedYear = saved?.savedYear
        val savedMonth = saved?.savedMonth
        viewModel.selectMonth(subjectId, if (rememberMonth && savedYear != null && savedMonth != null) YearMonth.of(savedYear, savedMonth) else YearMonth.now())
    }
    val month = viewModel.selectedMonthState.collectAsState().value
    val dates = remember(subjectId) { viewModel.observeDates(subjectId) }.collectAsState(emptyMap()).value
    val counts = remember(subjectId) { viewModel.observeCounts(subjectId) }.collectAsState(0 to 0).value
    val classes = remember(subjectId) { form.classScheduleRepository.getAttendance(subjectId) }.collectAsState(emptyList()).value
    val subject = remember(subjectId) { form.subjectRepository.subjectDao.getSubjectById(subjectId) }.collectAsState(null).value
    val monthPresent = viewModel.monthPresentState.collectAsState().value
    val monthAbsent = viewModel.monthAbsentState.collectAsState().value
    val target = subject?.targetPercentage ?: 75f
    val perWeekday = classes.groupingBy { it.dayOfWeek }.eachCount()
    val showDetail = remember { mutableStateOf(false) }
    val showProgress = remember { mutableStateOf(false) }
    val expanded = remember { mutableStateOf(false) }
    val blur = animateFloatAsState(if (showDetail.value || showProgress.value) 12f else 0f, label = "overview_blur")
    // Fresh holders each composition: the content only reads them.
    val dateMap = mutableStateOf<Any?>(dates)
    val summaryMap = mutableStateOf<Any?>((1..month.lengthOfMonth()).associate { day ->
        val date = month.atDay(day)
        date.toString() to (perWeekday[date.dayOfWeek.value] ?: 0)
    })
    val detail = mutableStateOf<Any?>(SubjectAttendance(monthPresent, monthAbsent, monthPresent + monthAbsent))
    val summary = mutableStateOf<Any?>(SubjectAttendance(counts.first, counts.second, counts.first + counts.second))
    val content = AttendanceOverviewContent(
        form, subjectId, blur, month.monthValue, showDetail, target / 100f, showProgress, month.year,
        DateSelectionHandler(viewModel, subjectId, 0) as Function2<Int, Int, Unit>,
        viewModel, dateMap, summaryMap, onDismiss, expanded, attendanceInsight(counts.first, counts.second, target),
        detail, summary
    )
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(subject?.name ?: title) },
                    navigationIcon = { IconButton(onClick = onDismiss) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
                    actions = { IconButton(onClick = { showProgress.value = true }) { Icon(Icons.Filled.Flag, "Target") } }
                )
            },
            content = runtimelambda.uncheckedCast<@Composable (PaddingValues) -> Unit>(content)
        )
    }
}
