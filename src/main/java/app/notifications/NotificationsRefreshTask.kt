package app.notifications

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

/** Kind 0: closes the navigation drawer (launched before navigating from a drawer entry). */
@Suppress("UNUSED_PARAMETER")
fun NotificationsRefreshTask(drawerState: DrawerState, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { drawerState.close() }
