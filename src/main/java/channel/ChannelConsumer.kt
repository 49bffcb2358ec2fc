/*
 * Bundles what a consuming coroutine needs; the counter's AtomicInteger can be updated from
 * several coroutines without locks.
 */
package channel

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/** Handles [counter] elements of [channel] with [action] (SuspendTask case 0). */
class ChannelConsumer(
    val scope: CoroutineScope,
    val channel: ReceiveChannel<Any?>,
    val counter: Counter,
    val action: suspend (Any?) -> Unit,
) {
    class Counter(val value: AtomicInteger)
}
