/*
 * Exposes the standard interceptor key, so Java code can look up a context's dispatcher with it.
 */
package continuations

import kotlin.coroutines.ContinuationInterceptor

/** The context key of the continuation interceptor (dispatcher). */
object InterceptorKey {
    val INSTANCE: ContinuationInterceptor.Key = ContinuationInterceptor.Key
}
