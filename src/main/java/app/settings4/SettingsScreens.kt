/*
 * Builds each settings page as a composable that takes one options state from SettingsViewModel
 * and shows it inside ChartScreenUtils.SubjectListScaffold, with a lazy list state that the
 * scaffold and the list share. Screens that react to view model events start their collectors in
 * LaunchedEffect(Unit), so each collector starts once when the screen enters composition and stops
 * when it leaves. The look-and-feel handler gets a saveable flag that decides whether the font
 * picker is shown. The notifications screen turns permission-request events into a system prompt.
 * The backup screen links document pickers to FlowHandler and shows BackupRestoreViewModel
 * messages in a snackbar.
 */
package app.settings4

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import app.attendance.subject.FlowHandler
import app.backup2.BackupRestoreViewModel
import app.backup2.backupAndReport
import app.backup2.restoreAndReport
import app.events.RequestNotificationPermissionEvent
import app.score.ComposeContentLambda
import app.ui2.ContentLambda2
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.fontsettings.FontSettingsScreens
import app.navigation.LocalNavController
import app.settings2.SettingsViewModel
import app.ui.chart.ChartScreenUtils
import com.self.attendance.R

object SettingsScreens {

    // Rows around settings lists (used by app/attendance/dialog/LazyListBuilder.kt cases 3 and 4).
    val header = home.HomeHeaders.spacer
    val footer = handlers.ItemHandler.footer
    val listFooter = overview.HomeFooter.footer

    /**
     * Reads appearanceState from the view model and shows it as a plain item list, with no event
     * handling; BehaviorScreen follows the same shape with behaviorState.
     */
    @Composable
    fun DarkThemeScreen(
        modifier: Modifier = Modifier,
        viewModel: SettingsViewModel = hiltViewModel()
    ) {
        val options = viewModel.appearanceState.value
        // The same list state object goes to both the scaffold and the list, so they work on one
        // scroll position; remembering it keeps that position across recompositions.
        val listState = rememberLazyListState()

        ChartScreenUtils.SubjectListScaffold(
            modifier,
            stringResource(R.string.dark_theme),
            listState,
            { SettingsItemList(listState, options) },
            null
        )
    }

    @Composable
    fun LookAndFeelScreen(
        modifier: Modifier = Modifier,
        viewModel: SettingsViewModel = hiltViewModel()
    ) {
        val navController = LocalNavController.current
        val options = viewModel.notificationState.value
        val context = LocalContext.current
        // rememberSaveable keeps this flag across configuration changes, so a font picker that is
        // open stays open after rotation.
        val fontDialogState = rememberSaveable { mutableStateOf(false) }

        // The Unit key never changes, so recomposition does not restart the handler; it runs in a
        // coroutine that is cancelled when this screen leaves composition.
        LaunchedEffect(Unit) {
            viewModel.handleLookAndFeelEvents(context, navController, fontDialogState)
        }

        val listState = rememberLazyListState()
        ChartScreenUtils.SubjectListScaffold(
            modifier,
            stringResource(R.string.look_and_feel),
            listState,
            { SettingsItemList(listState, options) { PalettePresets(it) } },
            null
        )

        // Font picker shown on request from the settings events
        if (fontDialogState.value) {
            // Dismissing sets the flag back to false, so the panel is gone on the next
            // recomposition; onConfirm and texts are passed as null.
            FontSettingsScreens.fontSelectionPanel(
                onDismiss = { fontDialogState.value = false },
                onConfirm = null,
                texts = null
            )
        }
    }

    /**
     * Builds the top-level page from generalState with SettingsHomeList instead of
     * SettingsItemList, and runs the same look-and-feel event handler as LookAndFeelScreen with
     * this screen's own nav controller and flag.
     */
    @Composable
    fun SettingsScreen(
        modifier: Modifier = Modifier,
        viewModel: SettingsViewModel = hiltViewModel()
    ) {
        val navController = LocalNavController.current
        val options = viewModel.generalState.value
        val context = LocalContext.current
        val fontDialogState = rememberSaveable { mutableStateOf(false) }

        LaunchedEffect(Unit) {
            viewModel.handleLookAndFeelEvents(context, navController, fontDialogState)
        }

        val listState = rememberLazyListState()
        ChartScreenUtils.SubjectListScaffold(
            modifier,
            stringResource(R.string.settings),
            listState,
            { SettingsHomeList(listState, options) },
            null
        )
    }

    @Composable
    fun BehaviorScreen(
        modifier: Modifier = Modifier,
        viewModel: SettingsViewModel = hiltViewModel()
    ) {
        val options = viewModel.behaviorState.value
        val listState = rememberLazyListState()

        ChartScreenUtils.SubjectListScaffold(
            modifier,
            stringResource(R.string.behavior),
            listState,
            { SettingsItemList(listState, options) },
            null
        )
    }

    /**
     * The notifications master switch asks for the permission where it is not granted: on API 33+
     * through the system prompt (turned on once granted), below through the app's notification
     * settings (FlowHandler case 7).
     */
    @Composable
    fun NotificationScreen(
        modifier: Modifier = Modifier,
        viewModel: SettingsViewModel = hiltViewModel()
    ) {
        val navController = LocalNavController.current
        val options = viewModel.notificationsState.value
        val context = LocalContext.current
        val fontDialogState = rememberSaveable { mutableStateOf(false) }
        // The result callback gets the user's answer as a boolean; the permission state is
        // refreshed for both answers, so a denial is recorded as well.
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.refreshNotificationPermission()
            if (granted) viewModel.setNotificationsEnabled(true)
        }

        LaunchedEffect(Unit) {
            viewModel.handleLookAndFeelEvents(context, navController, fontDialogState)
        }
        // This is a second coroutine, separate from the handler above, so both consume events at
        // the same time; every permission-request event that gets through the filter opens the
        // prompt again.
        LaunchedEffect(Unit) {
            viewModel.events.filterIsInstance<RequestNotificationPermissionEvent>()
                .collect { permission.launch(Manifest.permission.POST_NOTIFICATIONS) }
        }

        val listState = rememberLazyListState()
        ChartScreenUtils.SubjectListScaffold(
            modifier,
            stringResource(R.string.notifications),
            listState,
            { SettingsItemList(listState, options) },
            null
        )
    }

    /**
     * A backup entry picks the file to write and the restore entry the file to read (FlowHandler
     * case 2); BackupRestoreViewModel does the work and reports it in a snackbar.
     */
    @Composable
    fun BackupAndRestoreScreen(
        modifier: Modifier = Modifier,
        viewModel: SettingsViewModel = hiltViewModel(),
        backupViewModel: BackupRestoreViewModel = hiltViewModel()
    ) {
        val options = viewModel.backupState.value
        // This scope belongs to the composition, so a backup or restore still running is cancelled
        // when the screen leaves; the launcher callbacks are not suspending, which is why they
        // launch into it.
        val scope = rememberCoroutineScope()
        val snackbar = remember { SnackbarHostState() }
        val state = rememberSaveable { mutableStateOf(false) }
        // The picker suggests a generic binary file; a null uri means the user backed out, and
        // then no backup runs.
        val create = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream")) { uri ->
            if (uri != null) scope.launch { backupViewModel.backupAndReport(uri) }
        }
        val open = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) scope.launch { backupViewModel.restoreAndReport(uri) }
        }

        LaunchedEffect(Unit) {
            // FlowHandler gets the view model, both launchers and the saveable flag, and serves as
            // the collector for every event from SettingsViewModel.
            viewModel.events.collect(FlowHandler(backupViewModel, create, open, state))
        }
        LaunchedEffect(Unit) {
            // showSnackbar suspends until the current message goes away, so messages that arrive
            // meanwhile wait in this collector and are shown one after another.
            backupViewModel.events.collect { snackbar.showSnackbar(it.message) }
        }

        val listState = rememberLazyListState()
        // The Box stacks the snackbar host over the scaffold, and the alignment pins it to the
        // bottom centre.
        Box {
            ChartScreenUtils.SubjectListScaffold(
                modifier,
                stringResource(R.string.backup_and_restore),
                listState,
                { SettingsItemList(listState, options) },
                null
            )
            SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
        }
    }

    /** The developer card (app.score.ComposeContentLambda, else branch) and the contact buttons (ContentLambda2 kind 1). */
    @Composable
    fun AboutScreen(modifier: Modifier = Modifier) {
        val context = LocalContext.current
        val listState = rememberLazyListState()

        ChartScreenUtils.SubjectListScaffold(
            modifier,
            stringResource(R.string.about),
            listState,
            {
                Column(Modifier.padding(LocalListFrame.current.padding)) {
                    // Both objects are called by hand as composable functions with the composer in
                    // use here, so their content joins this Column in order: the developer card
                    // first, then the contact buttons.
                    ComposeContentLambda(-1).invoke(null, currentComposer, 0)
                    ContentLambda2(context, 1).invoke(null, currentComposer, 0)
                }
            },
            null
        )
    }
}
