/*
 * Adapts an EventHandler to a flow collector, so each emitted value suspends until the handler
 * finishes with it.
 */
package events

import kotlinx.coroutines.flow.FlowCollector
import navigation.EventHandler

/** Hands each settings event to [handler] (SuspendTask case 23). */
class EventCollector(private val handler: EventHandler) : FlowCollector<Any> {
    override suspend fun emit(value: Any) = handler.onEvent(value)
}
