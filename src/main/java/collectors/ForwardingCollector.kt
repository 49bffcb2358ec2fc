/*
 * Each emit suspends until the downstream returns, so back-pressure and exceptions pass straight
 * through.
 */
package collectors

import kotlinx.coroutines.flow.FlowCollector

/** Passes every value it receives on to [downstream]. */
class ForwardingCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
