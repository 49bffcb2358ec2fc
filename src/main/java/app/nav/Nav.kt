/*
 * Wraps a NavController together with the host lifecycle state it tracks, plus plain option
 * holders for navigate calls.
 */
package app.nav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

class AppNavController(val core: NavCore)

/** A NavController with the host lifecycle it follows. */
class NavCore(private val controller: NavController) {
    var lifecycleOwner: LifecycleOwner? = null
    var hostState: Lifecycle.State = Lifecycle.State.INITIALIZED
    /**
     * Copies each event's target state; for example, ON_STOP leaves hostState at CREATED. The
     * observer updates nothing until it is added to a lifecycle.
     */
    val lifecycleObserver = LifecycleEventObserver { _, event -> hostState = event.targetState }

    fun currentDestination(): NavDestination? = controller.currentDestination
    fun graph(): NavGraph = controller.graph
}

/** Options of a navigate call: animations, and the destination to pop up to. */
class NavOptionsSpec {
    val anim = NavAnim()
    var popUpToId = -1
    var popUpToSet = false
}

class NavAnim {
    var enter = -1
    var exit = -1
}
