package app.settings4

import android.Manifest
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.hilt.navigation.compose.hiltViewModel
import app.backup2.BackupRestoreViewModel
import app.backup2.backupAndReport
import app.backup2.restoreAndReport
import app.events.ActionEvent
import app.events.RestoreEvent
import kotlinx.coroutines.launch
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import app.settings2.SettingsViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.navigation.LocalNavController
import app.ui.chart.ChartScreenUtils

/**
 * A settings screen's frame: a collapsing top bar with the title and a back arrow (navigate up),
 * the content below it, and an optional floating action button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChartScreenUtils.Companion.SubjectListScaffold(
    modifier: Modifier,
    title: String,
    listState: LazyListState,
    content: @Composable () -> Unit,
    fab: (@Composable () -> Unit)?,
) {
    val navController = LocalNavController.current
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        },
        floatingActionButton = { fab?.invoke() },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) { content() }
    }
}

/** A settings list screen; its entries' navigation and intent events are handled while it shows. */
@Composable
internal fun SettingsListScreen(modifier: Modifier, title: String, options: List<Any>, viewModel: SettingsViewModel) {
    val navController = LocalNavController.current
    val context = LocalContext.current
    val fontDialogState = rememberSaveable { mutableStateOf(false) }
    // The notifications switch asks for the permission first (API 33+) and turns on once granted.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.refreshNotificationPermission()
        if (granted) viewModel.setNotificationsEnabled(true)
    }
    LaunchedEffect(Unit) {
        viewModel.handleLookAndFeelEvents(context, navController, fontDialogState) { permission.launch(Manifest.permission.POST_NOTIFICATIONS) }
    }
    val listState = rememberLazyListState()
    val snackbar = remember { SnackbarHostState() }
    BackupActions(viewModel, snackbar)
    Box {
        ChartScreenUtils.SubjectListScaffold(modifier, title, listState, { SettingsItemList(listState, options, viewModel) }, null)
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * The backup entries' work: a backup scope picks the file to write (CreateDocument) and the
 * restore entry the file to read (OpenDocument); BackupRestoreViewModel reports the outcome.
 */
@Composable
private fun BackupActions(viewModel: SettingsViewModel, snackbar: SnackbarHostState, backup: BackupRestoreViewModel = hiltViewModel()) {
    val scope = rememberCoroutineScope()
    val create = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null) scope.launch { backup.backupAndReport(uri) }
    }
    val open = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch { backup.restoreAndReport(uri) }
    }
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            if (event is RestoreEvent) {
                backup.backupScope = event.scope
                create.launch("attendance_backup.json")
            } else if (event == ActionEvent) {
                open.launch(arrayOf("application/json"))
            }
        }
    }
    LaunchedEffect(Unit) { backup.events.collect { snackbar.showSnackbar(it.message) } }
}
