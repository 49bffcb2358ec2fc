/*
 * Collection helpers. StateHolder is a Boolean state flow that allows either a plain set or a
 * compare-and-set in one call. WhileCollector stops a collection by throwing when its transform
 * does not answer true. Two functions collect a flow, or drain a channel, into a collector.
 */
package flowtools

import flowsupport.CollectionAbort
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

/** A state flow written through update(expected, value) (StateFlowImpl.updateState; null expects any value). */
class StateHolder(initial: Boolean) : MutableStateFlow<Boolean> by MutableStateFlow(initial) {
    fun update(expected: Any?, value: Any?): Boolean {
        // A null expected value sets unconditionally. Otherwise the write happens only if the
        // current value equals expected, so update(false, true) fails while the state is true.
        // Both arguments must be Booleans, or the cast throws.
        if (expected == null) {
            this.value = value as Boolean
            return true
        }
        return compareAndSet(expected as Boolean, value as Boolean)
    }
}

/** Passes values to [transform] (with [collector]) while it answers true, then aborts the collection. */
class WhileCollector(
    private val transform: suspend (Any?, Any?) -> Any?,
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only Boolean true continues; a null or any other result also aborts.
        if (transform(collector, value) != true) throw CollectionAbort(this)
    }
}

suspend fun <T> collectWith(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

/** Emits every element of [channel] to [collector]; [consume] cancels the channel when done. */
suspend fun <T> emitAllFrom(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
    // Without consume, the channel is not cancelled when collection stops early.
    if (consume) collector.emitAll(channel) else for (element in channel) collector.emit(element)
}
