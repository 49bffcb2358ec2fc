/*
 * Packages a mutex-guarded mutation as a suspend function of CoroutineScope so it can be launched.
 */
package mutation

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CoroutineScope

/** Runs [block] on [receiver] under [mutex] with [priority] (MutatorMutex.mutateWith). */
class GuardedMutation<T>(
    private val priority: MutatePriority,
    private val mutex: MutatorMutex,
    private val block: suspend (T) -> Any?,
    private val receiver: T,
    private val unused: Any?
) : suspend (CoroutineScope) -> Any? {
    /**
     * mutateWith cancels a running mutation of lower or equal priority and then runs block with
     * receiver as this.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = mutex.mutateWith(receiver, priority) { block(this) }
}
