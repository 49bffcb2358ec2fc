package ue

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Continuation (Java callers: kotlin.coroutines.Continuation). */
typealias c_2 = kotlin.coroutines.Continuation<Any?>

/** CoroutineContext. */
typealias h_2 = CoroutineContext

/** `d` = EmptyCoroutineContext. */
object i {
    @JvmField val d: CoroutineContext = EmptyCoroutineContext
}
