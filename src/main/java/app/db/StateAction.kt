/*
 * A no-argument action that sets the given Boolean state to false on every call.
 */
package app.db

import androidx.compose.runtime.MutableState

/** Closes a dialog: sets its visibility [state] to false (kind 8: detail dialog, 9: progress dialog). */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
