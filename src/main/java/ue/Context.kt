/*
 * Exposes the empty coroutine context as a static field for Java.
 */
package ue

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** `d` = EmptyCoroutineContext. */
object i {
    @JvmField val d: CoroutineContext = EmptyCoroutineContext
}
