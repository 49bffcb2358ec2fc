/*
 * Fans each collected value out to two handles in order; if the first handle throws, the second
 * never sees that value.
 */
package events

import kotlinx.coroutines.flow.FlowCollector
import ui.ActionHandle

/** Hands every collected event to [first] and then [second]. */
class EventForwarder(private val first: ActionHandle, private val second: ActionHandle, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        first.handle(value)
        second.handle(value)
    }
}
