/*
 * Suspends until the given deferred completes and returns its value; a failed or cancelled
 * deferred makes await throw instead.
 */
package awaiting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** Waits for [deferred] and gives its value (CoroutineTask case 5). */
class AwaitTask(private val deferred: Deferred<*>, private val completion: Any?, private val id: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.await()
}
