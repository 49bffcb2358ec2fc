package app.dialogs

import androidx.compose.material3.DrawerState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A drawer entry's click: closes the drawer, then runs [onClick] (which navigates with [navController]). */
class MenuClickHandler(
    private val onClick: () -> Unit,
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { drawerState.close() }
        onClick()
    }
}
