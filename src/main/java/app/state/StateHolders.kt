/*
 * Wraps Compose state objects so that other code can write them. Setting an AnimatableHolder's
 * value updates its MutableFloatState, which recomposes the state's readers.
 */
package app.state

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/** Holds the float state a scroll delta is mapped into (app.focus.LambdaDispatcher kind 15). */
class AnimatableHolder(@JvmField val state: MutableFloatState) {
    companion object {
        /** Stores [value] in [holder]'s state. */
        fun set(holder: AnimatableHolder, value: Float) {
            holder.state.floatValue = value
        }
    }
}

/** Holds the state a pair of values is written to (LambdaDispatcher kind 22). */
interface MutableStateHolder {
    /**
     * Typed as Any?, so callers cast what they read from it.
     */
    val current: MutableState<Any?>
}
