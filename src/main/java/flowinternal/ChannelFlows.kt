/*
 * Bridges flows and channels. ChannelSource runs its upstream inside a producer coroutine of the
 * given scope and sends each value into the channel the caller receives from. ChannelOperator
 * collects its upstream straight into a given collector.
 */
package flowinternal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow whose values are sent into a producer (SuspendTask case 10). */
class ChannelSource(private val upstream: Flow<Any?>) {
    /** The channel this flow's values are produced into within [scope] (ChannelFlow.produceImpl). */
    fun openChannel(scope: CoroutineScope): ReceiveChannel<Any?> = scope.produce { collectTo(this) }

    /**
     * Each send suspends until the receiver takes the value, because produce's default channel has
     * no buffer; upstream therefore runs at the receiver's pace.
     */
    suspend fun collectTo(scope: ProducerScope<*>) {
        @Suppress("UNCHECKED_CAST")
        upstream.collect { (scope as ProducerScope<Any?>).send(it) }
    }
}

/** A flow handed to a collector (SuspendTask case 11). */
class ChannelOperator(private val upstream: Flow<Any?>) {
    @Suppress("UNCHECKED_CAST")
    suspend fun flowCollect(collector: FlowCollector<*>) = upstream.collect(collector as FlowCollector<Any?>)
}
