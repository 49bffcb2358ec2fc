/*
 * Toggles a Boolean kept in an untyped state; a non-Boolean value makes the cast throw.
 */
package app.db

import androidx.compose.runtime.MutableState

/** Flips the "don't show again" checkbox state (kind 1). */
class DontShowAgainAction(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
