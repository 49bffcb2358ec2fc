/*
 * Static entry to updateTransition for callers that hold a Composer. The call runs in that
 * composer with changed 0, so the Transition is remembered in its current slot and updated to
 * targetState on each call.
 */
package r

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** animation-core's Transition functions: `e(targetState, label, composer, changed, default)` = updateTransition(targetState, label). */
object s1_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun e(targetState: Any?, label: String?, composer: Composer, changed: Int, default: Int): Transition<Any?> {
        val body: @Composable () -> Transition<Any?> = { updateTransition(targetState, label) }
        return (body as (Composer, Int) -> Transition<Any?>)(composer, 0)
    }
}
