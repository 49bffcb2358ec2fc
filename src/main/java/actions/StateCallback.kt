/*
 * A callback that sets a shown flag to false before running its action. If the action throws, the
 * dialog is already closed.
 */
package actions

import androidx.compose.runtime.MutableState

/** Clears [state] (a dialog / prompt flag) and then runs [action]: kind 7 confirms the warning dialog, kind 8 dismisses the update sheet. */
class StateCallback(@JvmField val action: Function0<*>, @JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
        action()
    }
}
