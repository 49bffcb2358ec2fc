package io.selector

import java.nio.channels.Selector
import java.util.concurrent.ConcurrentLinkedQueue

/** The queue of selectables waiting to be registered with the selector (many producers, one consumer). */
class k_2<E> : ConcurrentLinkedQueue<E>()

/**
 * A selector manager (as ktor's ActorSelectorManager) seen from the continuations of its suspend
 * steps: `O` waits for the next queued selectable, `U` waits for the selector to have ready keys,
 * `i` runs the selection loop over the queue and the selector.
 */
abstract class d_2 {
    abstract suspend fun O(queue: k_2<*>?): Any?

    abstract suspend fun U(selector: Selector?): Any?

    abstract suspend fun process(queue: k_2<*>?, selector: Selector?): Any?

    companion object {
        @JvmStatic
        suspend fun i(manager: d_2, queue: k_2<*>?, selector: Selector?): Any? = manager.process(queue, selector)
    }
}
