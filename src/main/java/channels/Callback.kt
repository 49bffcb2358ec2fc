package channels

/** The event channel a one-shot start signal is sent on; `send(v)` is an extension handing on to trySend. */
typealias Callback = EventChannel
