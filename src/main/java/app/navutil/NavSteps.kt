/*
 * A function that steps from a nav graph to its start destination.
 */
package app.navutil

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** One step towards a graph's start destination (null past a plain destination). */
class NavSteps(private val kind: Int) : (NavDestination) -> NavDestination? {
    /**
     * The start node may itself be a graph, so repeated calls descend until they reach a plain
     * destination, which yields null.
     */
    override fun invoke(destination: NavDestination): NavDestination? =
        (destination as? NavGraph)?.let { it.findNode(it.startDestinationId) }
}
