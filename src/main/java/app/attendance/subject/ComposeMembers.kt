/*
 * Exposes members of Compose animation, navigation and back-gesture types through short-named
 * extensions. The transition extensions return None or the size transform, the scope extensions
 * return the initial and target states, and the navigation extensions return a back stack entry's
 * destination and id and a destination's navigator name.
 */
package app.attendance.subject

import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

// Members of Compose layout / animation / navigation types under their short names, declared here
// so that this package's files see them.
internal val EnterTransition.Companion.b: EnterTransition get() = EnterTransition.None
internal val ExitTransition.Companion.b: ExitTransition get() = ExitTransition.None
internal val ContentTransform.d: SizeTransform? get() = sizeTransform
internal fun AnimatedContentTransitionScope<*>.b(): Any? = initialState
internal fun AnimatedContentTransitionScope<*>.c(): Any? = targetState

internal val NavBackStackEntry.e: NavDestination get() = destination
internal val NavBackStackEntry.i: String get() = id
internal val NavDestination.d: String get() = navigatorName
internal fun NavController.Companion.a(controller: NavController, target: Any) {
    // The Uri check selects navigate(Uri). Every other target, a String included, goes to the
    // navigate overload that takes an object, not navigate(String).
    if (target is Uri) controller.navigate(target) else controller.navigate(target)
}

/**
 * The back gesture's progress, running from 0 to 1.
 */
internal val androidx.activity.BackEventCompat.c_3: Float get() = progress
