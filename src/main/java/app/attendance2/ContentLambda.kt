/*
 * Maps a NavHost destination id to its screen. ContentLambda receives the content call and runs
 * Destination with the passed composer, and Destination picks one screen per id; ids outside 2..10
 * throw. The attendance control screen passes the form view model's subjects and a back navigation
 * into the dialog content, so submitting leaves the screen.
 */
package app.attendance2

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.attendance.dialog.ComposeContentLambda
import app.navigation.LocalNavController
import app.notifications.AttendanceScreen
import app.settings4.SettingsScreens
import app.subject.SubjectFormViewModel

/**
 * The bodies of the nine NavHost destinations (composable content taking the AnimatedContentScope,
 * the back stack entry, the composer and the change flags); [id] picks the screen:
 * 2 home, 3 attendance control, 4 settings, 5 look and feel, 6 dark theme, 7 behavior, 8 about,
 * 9 backup and restore, 10 notifications.
 */
class ContentLambda(@JvmField val id: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Only the composer is used. The scope, back stack entry and change flags are not read, and
     * the content always runs with 0 as its flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Destination(id) }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}

@Composable
private fun Destination(id: Int) {
    when (id) {
        2 -> AttendanceScreen()
        3 -> AttendanceControlScreen()
        4 -> SettingsScreens.SettingsScreen()
        5 -> SettingsScreens.LookAndFeelScreen()
        6 -> SettingsScreens.DarkThemeScreen()
        7 -> SettingsScreens.BehaviorScreen()
        8 -> SettingsScreens.AboutScreen()
        9 -> SettingsScreens.BackupAndRestoreScreen()
        10 -> SettingsScreens.NotificationScreen()
        else -> throw IllegalArgumentException("Unknown destination $id")
    }
}

/** The Attendance Control screen (app.attendance.dialog.ComposeContentLambda's last case); Submit returns to the home. */
@Composable
private fun AttendanceControlScreen(viewModel: SubjectFormViewModel = hiltViewModel()) {
    val navController = LocalNavController.current
    // Collected as State and handed on, so the dialog content reads the latest list when it
    // recomposes.
    val subjects = viewModel.subjects.collectAsState()
    Surface {
        // The dialog content is drawn inside a Surface, and its close action pops this destination
        // with navigateUp.
        ComposeContentLambda({ navController.navigateUp() }, subjects, viewModel, 3).invoke(null, currentComposer, 0)
    }
}
