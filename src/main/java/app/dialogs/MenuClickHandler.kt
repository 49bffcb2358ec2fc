package app.dialogs

import androidx.compose.material3.DrawerState
import androidx.navigation.NavController
import app.ui.ClickAction
import kotlinx.coroutines.CoroutineScope

/** A drawer entry's click is ClickAction mode 5: closes the drawer, opens Settings, then runs [handler]. */
@Suppress("FunctionName")
fun MenuClickHandler(handler: () -> Unit, navController: NavController, scope: CoroutineScope, drawerState: DrawerState): ClickAction =
    ClickAction(handler as kotlin.jvm.functions.Function0<Unit>, navController, scope, drawerState)
