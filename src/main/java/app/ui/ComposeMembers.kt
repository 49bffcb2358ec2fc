/*
 * Gives navigation and WorkManager logging members short names; each forwards to the public member
 * it names.
 */
package app.ui

import android.net.Uri
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

// Members of Compose layout / animation / navigation types under their short names, declared here
// so that this package's files see them.
internal val NavBackStackEntry.e: NavDestination get() = destination
internal val NavBackStackEntry.i: String get() = id
internal val NavDestination.d: String get() = navigatorName
internal fun NavController.Companion.a(controller: NavController, target: Any) {
    // After the smart cast, a Uri target goes to the deep-link overload; any other object goes to
    // the navigate overload that takes Any.
    if (target is Uri) controller.navigate(target) else controller.navigate(target)
}

internal fun androidx.work.Logger.a(tag: String, message: String) = debug(tag, message)
internal fun androidx.work.Logger.f(tag: String, message: String) = info(tag, message)
