package bindings

/** An entry of a registration group that holds a token until it is released (the group's remove callback). */
interface Disposable {
    /** The registration token; null once released. */
    var token: Any?

    /** Releases the given registration token. */
    fun release(token: Any)
}
