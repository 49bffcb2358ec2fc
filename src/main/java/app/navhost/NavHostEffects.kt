/*
 * Tracks a nav host's shown entries and provides a no-op effect result.
 */
package app.navhost

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

/** Entries shown by a nav host; an entry leaves when its effect is disposed. */
class NavEntryState {
    val entries = mutableListOf<Any?>()
    /**
     * Removes only the first entry equal to the state's current value and returns whether one was
     * removed.
     */
    fun dispose(state: State<*>) = entries.remove(state.value)
}

/** onDispose {} */
class EmptyEffectResult : DisposableEffectResult {
    override fun dispose() = Unit
}
