package app.settings4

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

    // Rows around settings lists (added by G5 for app/attendance/dialog/LazyListBuilder.kt cases 3 and 4).
    val header = home.HomeHeaders.spacer
    val footer = handlers.ItemHandler.footer
    val listFooter = overview.HomeFooter.footer

    @Composable
    fun DarkThemeScreen(
        modifier: Modifier = Modifier,
        viewModel: SettingsViewModel = hiltViewModel()
    ) {
        // Reading .value subscribes this screen to appearanceState, so a new value rebuilds the
        // list.
        val options = viewModel.appearanceState.value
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
        // rememberSaveable keeps the font dialog open across configuration changes such as
        // rotation.
        val fontDialogState = rememberSaveable { mutableStateOf(false) }

        // Keyed on Unit, so the handler starts once when the screen enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            viewModel.handleLookAndFeelEvents(context, navController, fontDialogState)
        }

        val listState = rememberLazyListState()
        ChartScreenUtils.SubjectListScaffold(
            modifier,
            stringResource(R.string.look_and_feel),
            listState,
            { SettingsItemList(listState, options) },
            null
        )

        // Font picker shown on request from the settings events
        if (fontDialogState.value) {
            // Dismissing clears the flag, which removes the panel on the next recomposition.
            FontSettingsScreens.fontSelectionPanel(
                onDismiss = { fontDialogState.value = false },
                onConfirm = null,
                texts = null
            )
        }
    }

    @Composable
    fun SettingsScreen(modifier: Modifier = Modifier, viewModel: SettingsViewModel = hiltViewModel()) =
        SettingsListScreen(modifier, stringResource(R.string.settings), viewModel.generalState.value, viewModel)

    @Composable
    fun BehaviorScreen(modifier: Modifier = Modifier, viewModel: SettingsViewModel = hiltViewModel()) =
        SettingsListScreen(modifier, stringResource(R.string.behavior), viewModel.behaviorState.value, viewModel)

    @Composable
    fun NotificationScreen(modifier: Modifier = Modifier, viewModel: SettingsViewModel = hiltViewModel()) =
        SettingsListScreen(modifier, stringResource(R.string.notifications), viewModel.notificationsState.value, viewModel)

    @Composable
    fun BackupAndRestoreScreen(modifier: Modifier = Modifier, viewModel: SettingsViewModel = hiltViewModel()) =
        SettingsListScreen(modifier, stringResource(R.string.backup_and_restore), viewModel.backupState.value, viewModel)

    /** The app's name and version. */
    @Composable
    fun AboutScreen(modifier: Modifier = Modifier) {
        val context = LocalContext.current
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        val listState = rememberLazyListState()
        ChartScreenUtils.SubjectListScaffold(modifier, stringResource(R.string.about), listState, {
            androidx.compose.material3.ListItem(
                headlineContent = { androidx.compose.material3.Text(stringResource(R.string.app_name)) },
                supportingContent = { androidx.compose.material3.Text(version) },
            )
        }, null)
    }
}
