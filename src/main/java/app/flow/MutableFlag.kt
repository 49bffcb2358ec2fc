/*
 * Wraps a MutableStateFlow of Boolean behind untyped getter and setter methods; observers collect
 * flow.
 */
package app.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** An observable flag (a MutableStateFlow set through the two-argument setter). */
class MutableFlag(initial: Boolean) {
    private val state = MutableStateFlow(initial)

    val flow: StateFlow<Boolean> get() = state

    fun getValue(): Any? = state.value

    /** The owner argument is unused; value must be a Boolean. */
    fun set(owner: Any?, value: Any?) {
        // A non-Boolean value throws ClassCastException. Setting the current value again emits
        // nothing, because StateFlow drops values equal to the current one.
        state.value = value as Boolean
    }
}
