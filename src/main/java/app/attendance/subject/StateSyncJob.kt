/*
 * Runs one of two coroutine bodies, chosen by caseIndex, which is set by the constructor used.
 * Case 0 acts only once a navigation transition has settled: it reports each visible entry to the
 * navigator and prunes the zIndices map down to the target entry's key. Any other case starts two
 * child coroutines in the given scope. One is built from the first Animatable, the item list and
 * the two states, and the other from the second Animatable. Fields are untyped and cast back in
 * invoke, so the constructor and caseIndex must match.
 */
package app.attendance.subject

import androidx.collection.MutableObjectFloatMap
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.Animatable

/**
 * A coroutine body; [caseIndex] selects the work done by [invoke].
 */
class StateSyncJob : suspend (CoroutineScope) -> Unit {
    val caseIndex: Int
    val owner: Any?
    val target: Any?
    val optionCache: Any?
    val itemsState: State<*>
    val handler: Any?
    var receiver: Any? = null

    constructor(
        first: Animatable<*, *>,
        items: List<*>,
        progress: MutableIntState,
        state: MutableFloatState,
        second: Animatable<*, *>,
    ) {
        caseIndex = 1
        owner = first
        target = items
        optionCache = progress
        itemsState = state
        handler = second
    }

    /**
     * Case 0 is the only path that sets receiver; the case 1 constructor leaves it null, and the
     * other branch never reads it.
     */
    constructor(
        transition: Transition<*>,
        controller: j5.y_2,
        entry: j5.i,
        zIndices: MutableObjectFloatMap<String>,
        visibleEntries: State<*>,
        navigator: k5.i,
    ) {
        caseIndex = 0
        receiver = transition
        owner = controller
        target = entry
        optionCache = zIndices
        itemsState = visibleEntries
        handler = navigator
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val transition = receiver as Transition<*>
                val currentState = transition.a.l()
                val targetState = transition.d
                // This runs only once the transition has settled, meaning the current state equals
                // the target. It also needs either no current back-stack entry or a target that equals this
                // entry. Otherwise nothing changes.
                if (currentState == targetState.value &&
                    ((owner as j5.y_2).currentBackStackEntry == null || targetState.value == target as j5.i)
                ) {
                    val navigator = handler as k5.i
                    // Every entry in visibleEntries is reported, not just the target, so three
                    // listed entries give three onTransitionComplete calls.
                    for (entry in itemsState.value as List<j5.i>) {
                        navigator.onTransitionComplete(entry)
                    }
                    // Keep only the value stored for the target entry
                    (optionCache as MutableObjectFloatMap<String>).removeIf { key, _ ->
                        key != (targetState.value as j5.i).i
                    }
                }
            }
            else -> {
                // If the scope's context holds the element keyed by n2.e1_2.g, invoke throws
                // ClassCastException before launching anything.
                if (scope.coroutineContext[n2.e1_2.g] != null) {
                    throw ClassCastException()
                }
                scope.launch(
                    block = b1.f3_2(
                        owner as Animatable<*, *>,
                        target as List<*>,
                        optionCache as MutableIntState,
                        itemsState as MutableFloatState,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
                // Both launches return at once, so the two coroutines run concurrently and invoke
                // finishes without waiting for either of them.
                scope.launch(block = x0.q2(0, handler as Animatable<*, *>, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
