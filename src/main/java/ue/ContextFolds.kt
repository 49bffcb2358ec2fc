package ue

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** ContinuationInterceptor. */
typealias e_2 = ContinuationInterceptor

/** `d` = ContinuationInterceptor.Key. */
object d_2 {
    @JvmField
    val d: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor.Key
}

/** The context of [left] followed by [element] (the stdlib's combined context, element last). */
fun b_2(element: CoroutineContext, left: CoroutineContext): CoroutineContext = left + element
