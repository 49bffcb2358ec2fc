package app.attendance2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.LocalNavController
import app.notifications.AttendanceScreen
import app.settings4.SettingsScreens
import app.subject.SubjectFormViewModel
import app.ui.home.rememberAttendancePercentage

/**
 * The bodies of the nine NavHost destinations (composable content taking the AnimatedContentScope,
 * the back stack entry, the composer and the change flags); [id] picks the screen:
 * 2 home, 3 insights, 4 settings, 5 look and feel, 6 dark theme, 7 behavior, 8 about,
 * 9 backup and restore, 10 notifications.
 */
class ContentLambda(@JvmField val id: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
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
        3 -> InsightsScreen()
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

/** Subject-wise attendance: one bar per subject with its attendance percentage. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun InsightsScreen(viewModel: SubjectFormViewModel = hiltViewModel()) {
    val navController = LocalNavController.current
    val subjects by viewModel.subjects.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Insights") },
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { padding ->
        LazyColumn(
            contentPadding = padding,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            items(subjects, key = { it.id }) { subject ->
                val percentage = rememberAttendancePercentage(viewModel, subject.id)
                Column(Modifier.fillMaxWidth()) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(subject.name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                        Text("%.0f%%".format(percentage))
                    }
                    LinearProgressIndicator(
                        progress = { percentage / 100f },
                        color = lerp(MaterialTheme.colorScheme.error, MaterialTheme.colorScheme.primary, percentage / 100f),
                        modifier = Modifier.fillMaxWidth().padding(top = 6.dp)
                    )
                }
            }
        }
    }
}
