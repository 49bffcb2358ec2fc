package tasks

import channels.EventChannel
import java.io.Closeable

/** Work with a lazily opened resource and a channel of its events (closed on completion). */
interface Runner {
    val resource: Lazy<Closeable>
    val events: EventChannel
}
