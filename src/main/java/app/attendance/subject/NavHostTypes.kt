/*
 * Holds the shapes a NavHost reads: the popping flag, a destination's four transition lookups and
 * its content, and two small helpers.
 */
package app.attendance.subject

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.navigation.NavDestination

/** The navigator state the NavHost transitions read: true while the back stack is popping. */
class UiState(val reversedState: State<Boolean>)

/** A composable destination with its transition lookups (scope -> transition) and its content. */
class ComposableDestination(navigatorName: String) : NavDestination(navigatorName) {
    /**
     * All four lookups and content start null and stay null until whoever builds the destination
     * sets them.
     */
    var targetLookup: Function1<Any?, Any?>? = null
    var initialLookup: Function1<Any?, Any?>? = null
    var reverseTargetLookup: Function1<Any?, Any?>? = null
    var reverseInitialLookup: Function1<Any?, Any?>? = null
    var content: Function4<Any?, Any?, Any?, Any?, Any?>? = null
}

/** The transition state's current state as a State. */
internal val SeekableTransitionState<*>.g: State<Any?> get() = derivedStateOf { currentState }

/**
 * Returns this modifier chained with other, with other applied after this.
 */
internal fun androidx.compose.ui.Modifier.g(other: androidx.compose.ui.Modifier) = then(other)
