/*
 * Wraps one Channel so Java callers get plain Boolean results instead of ChannelResult values.
 */
package channels

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

/** A channel of events with Java-callable send and close. */
class EventChannel(val channel: Channel<Any?>) {
    /** The events, consumed once. */
    val flow: Flow<Any?> get() = channel.consumeAsFlow()

    /**
     * Returns false when the channel is closed or has no room for the event; the call never
     * suspends.
     */
    fun trySend(event: Any?): Boolean = channel.trySend(event).isSuccess

    /**
     * Returns false when the channel was already closed; a second close changes nothing.
     */
    fun close(cause: Throwable?): Boolean = channel.close(cause)

    /** Cancels the channel (dropping unread events) or only closes it. */
    fun closeOrCancel(cause: CancellationException, cancel: Boolean) {
        if (cancel) channel.cancel(cause) else channel.close(cause)
    }
}
