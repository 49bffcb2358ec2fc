/*
 * Draws the home screen inside a Scaffold. invoke starts two effects: one keyed on selectedCount
 * that writes selection mode, and one that writes the scroll-to-top flag from the list position,
 * both into caller-owned MutableStates. It then stacks HomeBody above the ads banner. On each
 * composition, HomeBody opens the notification prompt, today's classes, the add-subject dialog and
 * its timetable editor only while their Boolean states are true. Below those, its lazy list draws
 * fixed header items, one card per subject and the floating buttons. Card taps and selection
 * changes write back into openSubject and selectedCount, and each tap also counts a visit towards
 * the interstitial ad.
 */
package app.notifications

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import app.attendance.subject.AddSubjectScreen
import app.locals.LocalAppSettings
import app.model.TotalAttendance
import app.score.ComposeContentLambda
import app.score.ScoreSummary
import app.model.SubjectAttendance
import app.models.LazySerializer15
import app.ui.ActionLambda
import app.ui.haptics.LocalPerformHaptic
import app.attendance.dialog.TodayClassesSheet
import app.db.LambdaDispatcher2
import app.attendance2.SubjectAttendanceScreen
import app.dialog.ClassesResultHandler
import app.dialog.WeeklyTimetableEditor
import app.model.ClassSchedule
import app.settings2.SettingsViewModel
import app.subject.SubjectFormViewModel
import app.ui.components.SubjectCardContent
import app.ui.home.HomeScreenItemContent
import app.ui.home.rememberAttendancePercentage
import com.self.attendance.R
import `in`.galtania.driftly.ads.AdCounterManager
import `in`.galtania.driftly.ads.UnityAdsManager
import `in`.galtania.driftly.ads.findActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import schedule.model.SubjectEntity

/**
 * The home screen's Scaffold body (PaddingValues, composer, changed): the top row (ActionLambda mode 3),
 * the overall attendance (ScoreSummary), the way to the Attendance Control screen, the subject cards with
 * their percentages, the add-subject button and dialog, the scroll-to-top button. The states come from
 * AttendanceScreen through AppScaffoldContent:
 * [subjectDialogState] add-subject dialog shown, [scheduleDialogState] schedule dialog shown,
 * [permissionDialogState] notification prompt shown, [subjectsState] the stored subjects,
 * [listState] the list, [permissionGrantedState] notification permission granted,
 * [openDrawer] opens the drawer, [scope] the screen's coroutine scope, [drawerState] the drawer,
 * [selectionModeState] (a MutableState) set true while cards are selected, [selectedSection] the shown section,
 * [scrollToTopState] (a MutableState) set true while the list is past its first item, [selectedCount] the number of selected cards,
 * [navController] the app's nav controller, [attendanceState] the overall TotalAttendance.
 */
class AppScaffoldBody(
    @JvmField val subjectDialogState: MutableState<*>,
    @JvmField val scheduleDialogState: MutableState<*>,
    @JvmField val settings: SettingsViewModel,
    @JvmField val subjectForm: SubjectFormViewModel,
    @JvmField val permissionDialogState: MutableState<*>,
    @JvmField val subjectsState: State<*>,
    @JvmField val listState: LazyListState,
    @JvmField val permissionGrantedState: State<*>,
    @JvmField val openDrawer: Function0<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val drawerState: DrawerState,
    @JvmField val selectionModeState: State<*>,
    @JvmField val selectedSection: Int,
    @JvmField val modifier: Modifier,
    @JvmField val scrollToTopState: State<*>,
    @JvmField val selectedCount: MutableIntState,
    @JvmField val navController: NavHostController,
    @JvmField val attendanceState: State<*>,
) : (PaddingValues, Composer, Int) -> Unit {

    /**
     * The states hold untyped values and each is cast on read. The caller must keep the agreed
     * types (a List, a TotalAttendance, Booleans), or the casts throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // Built as a composable lambda and run at once on the composer passed in with changed 0,
        // instead of forwarding the caller's changed flags.
        val content: @Composable () -> Unit = {
            // Selection mode while any card is selected; the scroll-to-top button once the list is
            // past its first item.
            LaunchedEffect(selectedCount.intValue) {
                (selectionModeState as MutableState<Any?>).value = selectedCount.intValue > 0
            }
            LaunchedEffect(listState) {
                // snapshotFlow emits only when the Boolean changes. Scrolling from item 0 to 3
                // emits true once, 3 to 5 emits nothing, and back to 0 emits false, so the state
                // is not rewritten on every scroll frame.
                snapshotFlow { listState.firstVisibleItemIndex > 0 }
                    .collect { (scrollToTopState as MutableState<Any?>).value = it }
            }
            // The home, then the ads banner at the bottom (LambdaDispatcher2 kind 21).
            Column(Modifier.fillMaxSize()) {
                // weight(1f) gives the home all the height the banner leaves, so the banner keeps
                // its measured height at the bottom.
                Box(Modifier.weight(1f)) {
                    // The state values are read here and passed down, so a change to any of them
                    // recomposes this call. onScrollToTop animates to item 0 in the screen scope,
                    // after which the flow above sets the flag back to false.
                    HomeBody(
                        padding = padding,
                        subjects = subjectsState.value as List<SubjectEntity>,
                        total = attendanceState.value as TotalAttendance,
                        listState = listState,
                        showScrollToTop = scrollToTopState.value as Boolean,
                        onScrollToTop = { scope.launch { listState.animateScrollToItem(0) } },
                        scope = scope,
                        drawerState = drawerState,
                        navController = navController,
                        selectedCount = selectedCount,
                        viewModel = subjectForm,
                        subjectDialogState = subjectDialogState as MutableState<Any?>,
                        scheduleDialogState = scheduleDialogState as MutableState<Any?>,
                        permissionDialogState = permissionDialogState as MutableState<Any?>,
                        settingsViewModel = settings,
                    )
                }
                // Column measures unweighted children before the weighted box whatever their
                // order, but places them in call order, so the banner sits below.
                LambdaDispatcher2(21, 0).invoke(currentComposer, 0)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Composes the conditional dialogs and sheets first, then the list with its buttons. Each dialog
 * opens only on a true value, so null or false keeps it closed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun HomeBody(
    padding: PaddingValues,
    subjects: List<SubjectEntity>,
    total: TotalAttendance,
    listState: LazyListState,
    showScrollToTop: Boolean,
    onScrollToTop: () -> Unit,
    scope: CoroutineScope,
    drawerState: DrawerState,
    navController: NavHostController,
    selectedCount: MutableIntState,
    viewModel: SubjectFormViewModel,
    subjectDialogState: MutableState<Any?>,
    scheduleDialogState: MutableState<Any?>,
    permissionDialogState: MutableState<Any?>,
    settingsViewModel: SettingsViewModel,
) {
    // Read once per composition; its radius and selectedTemplate style every card.
    val settings = LocalAppSettings.current
    // Clears the form's inputs through the view model, then hides the dialog. It serves as the
    // dismiss request and as both of the form's callbacks.
    val closeSubjectDialog: () -> Unit = {
        viewModel.clearInputs()
        subjectDialogState.value = false
    }
    // The notification prompt (AttendanceScreen shows it once attendance exists): Request permission asks
    // the system; either button remembers that the prompt was shown.
    if (permissionDialogState.value == true) {
        // One handler serves the outside tap and both buttons, so every way out of the prompt
        // records it. The confirm button calls it before asking the view model to request the
        // permission.
        val markShown = NotificationPermissionHandler2(settingsViewModel, permissionDialogState, 0)
        AlertDialog(
            onDismissRequest = { markShown.invoke() },
            title = { Text(stringResource(R.string.enable_notifications)) },
            text = { Text(stringResource(R.string.des_notifications)) },
            confirmButton = {
                Button(onClick = { markShown.invoke(); viewModel.requestNotificationPermission(false) }) {
                    // The button's label content, drawn with the button's RowScope as receiver;
                    // the dismiss button uses content 6 the same way.
                    ComposeContentLambda(5).invoke(this, currentComposer, 0)
                }
            },
            dismissButton = { TextButton(onClick = { markShown.invoke() }) { ComposeContentLambda(6).invoke(this, currentComposer, 0) } },
        )
    }
    // Today's classes from the stored timetable, in a bottom sheet.
    if (scheduleDialogState.value == true) {
        // Dismissing the sheet only clears the flag.
        TodayClassesSheet(onDismiss = { scheduleDialogState.value = false }, viewModel = viewModel)
    }
    // A tapped card opens that subject's attendance (calendar, overview, target) over the home.
    val context = LocalContext.current
    // Remembered without a key, so the open subject survives recomposition but is lost when
    // HomeBody leaves composition; null means no subject screen is shown.
    val openSubject = remember { mutableStateOf<SubjectEntity?>(null) }
    // Composed only while a subject is set. Its dismiss sets the value back to null, which removes
    // the screen on the next recomposition.
    openSubject.value?.let { subject ->
        SubjectAttendanceScreen(subject.id, subject.name, onDismiss = { openSubject.value = null })
    }
    // The add-subject form in a dialog; Cancel and a stored subject close it.
    if (subjectDialogState.value == true) {
        // Both states are remembered inside the if, so closing the dialog forgets them. The next
        // opening starts with no classes and the editor hidden.
        val classes = remember { mutableStateOf<List<Any>>(emptyList()) }
        val timetableShown = remember { mutableStateOf(false) }
        Dialog(onDismissRequest = closeSubjectDialog) {
            // collectAsState's states are MutableStates (produceState), as the form's constructor takes them.
            AddSubjectScreen(
                Modifier.verticalScroll(rememberScrollState()), viewModel, viewModel.selectionState.collectAsState() as MutableState<Any?>,
                viewModel.subjectNameState.collectAsState() as MutableState<Any?>,
                viewModel.secondaryState.collectAsState() as MutableState<Any?>,
                viewModel.codeState.collectAsState() as MutableState<Any?>,
                classes as MutableState<Any?>, timetableShown as MutableState<Any?>, closeSubjectDialog, closeSubjectDialog,
            ).invoke(currentComposer, 0)
        }
        // The form's timetable button opens the weekly editor; its Save hands the classes back to the form.
        if (timetableShown.value) {
            // Composed only while the form dialog is open, so closing the form also removes the
            // editor. filterIsInstance passes on only the ClassSchedule entries of the untyped
            // list.
            WeeklyTimetableEditor(
                0, classes.value.filterIsInstance<ClassSchedule>(), onBack = { timetableShown.value = false },
                onSave = ClassesResultHandler(classes, timetableShown, 0),
            )
        }
    }
    // Scaffold's inner padding is applied once, here, so the list and both floating buttons stay
    // inside the content area.
    Box(Modifier.fillMaxSize().padding(padding)) {
        // The 96 dp bottom padding leaves room below the last card for the floating buttons. Keys
        // must be unique across the whole list, fixed strings and subject ids alike.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 96.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The top row: today's classes (toggles the sheet) and the drawer's button.
            item(key = "menu") {
                ActionLambda(scheduleDialogState, scheduleDialogState, LocalPerformHaptic.current, scope, drawerState)
                    .invoke(null, currentComposer, 0)
            }
            // HomeScreenItemContent ids choose fixed pieces: 0 here, 2 and 16 only for an empty
            // list, 1 at the end and 4 inside the extended button. Each runs with the current
            // scope as receiver.
            item(key = "title") { HomeScreenItemContent(0).invoke(this, currentComposer, 0) }
            item(key = "overall") { ScoreSummary(SubjectAttendance(total.totalPresent, total.totalAbsent, total.totalCount)) }
            // The Attendance Control screen (the ninth route): the subject-wise chart.
            item(key = "control") {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // Navigates by the serializable route object, whose serializer
                    // LazySerializer15 builds lazily; each tap pushes a new back-stack entry.
                    FilledTonalButton(onClick = { navController.navigate(LazySerializer15.INSTANCE) }) {
                        Icon(Icons.Filled.BarChart, contentDescription = null)
                        Text(stringResource(R.string.attendance_control), Modifier.padding(start = 8.dp))
                    }
                }
            }
            // These two items appear only when there are no subjects; the items call below then
            // adds none.
            if (subjects.isEmpty()) {
                item(key = "empty") { HomeScreenItemContent(2).invoke(this, currentComposer, 0) }
                item(key = "illustration") { HomeScreenItemContent(16).invoke(this, currentComposer, 0) }
            }
            items(subjects, key = { it.id }) { subject ->
                val percentage = rememberAttendancePercentage(viewModel, subject.id)
                // Keyed on the id, remember creates the flow once per subject rather than on every
                // recomposition. collectAsState starts at -1, so showError stays false until the
                // first value arrives. After that, 0 shows the error and, say, 4 hides it.
                val recorded = remember(subject.id) { viewModel.observeAttendance(subject.id) }.collectAsState(-1).value
                // Selection changes move selectedCount by one either way, clamped at 0: a deselect
                // at count 0 gives -1, which is stored as 0. The count feeds the selection-mode
                // effect in invoke, and a tap sets openSubject before counting a visit.
                SubjectCardContent(
                    modifier = Modifier.fillMaxWidth(),
                    subjectId = subject.id,
                    subject = subject.name,
                    SKS = subject.subjectCode.orEmpty(),
                    percentage = percentage,
                    // No attendance recorded yet (AttendanceEmptyContent explains the icon).
                    showError = recorded == 0,
                    count = selectedCount.intValue,
                    onClick = { openSubject.value = subject; countSubjectVisit(context) },
                    onSelectionCleared = { selectedCount.intValue = (selectedCount.intValue - 1).coerceAtLeast(0) },
                    onSelectionChanged = { selected ->
                        selectedCount.intValue = (selectedCount.intValue + if (selected) 1 else -1).coerceAtLeast(0)
                    },
                    viewModel = viewModel,
                    cornerRadius = settings.radius.dp,
                    shape = null,
                    displayMode = settings.selectedTemplate,
                )
            }
            item(key = "end") { HomeScreenItemContent(1).invoke(this, currentComposer, 0) }
        }
        ExtendedFloatingActionButton(
            onClick = { subjectDialogState.value = true },
            modifier = Modifier.align(Alignment.BottomCenter).padding(20.dp),
        ) { HomeScreenItemContent(4).invoke(this, currentComposer, 0) }
        // Shown while scrollToTopState is true, fading and scaling on both enter and exit.
        AnimatedVisibility(
            visible = showScrollToTop,
            modifier = Modifier.align(Alignment.BottomEnd).padding(20.dp),
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
        ) {
            FloatingActionButton(onClick = onScrollToTop) {
                Icon(Icons.Filled.KeyboardArrowUp, contentDescription = stringResource(R.string.scroll_to_top))
            }
        }
    }
}

/**
 * Counts a visit of a subject's screen (AdCounterManager); every fifth one shows the interstitial ad,
 * whose completion starts the count again.
 */
private fun countSubjectVisit(context: Context) {
    // Counts the visit before checking, so the check includes this visit.
    AdCounterManager.incrementVisitCount(context)
    if (AdCounterManager.shouldShowAd(context)) {
        // findActivity()!! throws when the context has no activity behind it. The count resets
        // only from the ad's completion callback, not when the ad is requested.
        UnityAdsManager.showInterstitial(context.findActivity()!!, "Interstitial_Android") {
            AdCounterManager.resetVisitCount(context)
        }
    }
}
