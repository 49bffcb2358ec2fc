package util

import channels.EventChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object Channels {
    /** A channel of the given capacity (Channel.BUFFERED = -2) and overflow behaviour. */
    @JvmStatic
    fun create(capacity: Int, flags: Int, overflow: BufferOverflow): EventChannel =
        EventChannel(Channel(capacity, overflow))
}
