package vf

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** ThreadContextElement. */
typealias t_2<S> = ThreadContextElement<S>

/**
 * The saved thread state of a context's thread-context elements: [a] the context, [b] the old
 * values, [c] the elements, [d] how many were saved.
 */
class w_2(@JvmField val a: CoroutineContext, n: Int) {
    @JvmField val b: Array<Any?> = arrayOfNulls(n)
    @JvmField val c: Array<Any?> = arrayOfNulls(n)
    @JvmField var d: Int = 0
}
