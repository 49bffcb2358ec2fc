package app.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.DrawerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.models.LazySerializer10
import app.models.LazySerializer11
import app.models.LazySerializer15
import app.models.LazySerializer16
import app.models.LazySerializer17
import app.models.LazySerializer18
import com.self.attendance.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home drawer's header and its entries: each closes the drawer and opens its screen (settings,
 * insights, look and feel, notifications, backup and restore, about).
 */
@Composable
fun HomeDrawerEntries(navController: NavHostController, drawerState: DrawerState, scope: CoroutineScope) {
    Text(
        text = stringResource(R.string.app_name),
        modifier = Modifier.padding(horizontal = 28.dp, vertical = 20.dp),
        style = MaterialTheme.typography.titleLarge,
    )
    HorizontalDivider(Modifier.padding(horizontal = 28.dp, vertical = 4.dp))
    val entries = listOf(
        DrawerEntry(R.string.settings, Icons.Filled.Settings, LazySerializer18.INSTANCE),
        DrawerEntry(R.string.insights, Icons.Filled.BarChart, LazySerializer15.INSTANCE),
        DrawerEntry(R.string.look_and_feel, Icons.Filled.Palette, LazySerializer16.INSTANCE),
        DrawerEntry(R.string.notifications, Icons.Filled.Notifications, LazySerializer17.INSTANCE),
        DrawerEntry(R.string.backup_and_restore, Icons.Filled.Restore, LazySerializer11.INSTANCE),
        DrawerEntry(R.string.about, Icons.Filled.Info, LazySerializer10.INSTANCE),
    )
    for (entry in entries) {
        NavigationDrawerItem(
            label = { Text(stringResource(entry.label)) },
            icon = { Icon(entry.icon, contentDescription = null) },
            selected = false,
            onClick = {
                scope.launch { drawerState.close() }
                navController.navigate(entry.route)
            },
            modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
        )
    }
}

private class DrawerEntry(val label: Int, val icon: ImageVector, val route: Any)
