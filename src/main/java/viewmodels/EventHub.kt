/*
 * Wraps one untyped Flow in two layers, so collectors receive Any? values.
 */
package viewmodels

import kotlinx.coroutines.flow.Flow

/** Publishes [events]; their [Events.source] is the flow collectors read. */
class EventHub(val events: Events) {
    class Events(val source: Flow<Any?>)
}
