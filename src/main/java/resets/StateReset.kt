/*
 * A no-argument callback. Writing to the MutableState makes Compose recompose whatever reads it.
 */
package resets

import androidx.compose.runtime.MutableState

/** Sets a flag back to false (kind 27: closes the warning dialog). */
class StateReset(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
