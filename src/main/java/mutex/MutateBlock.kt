/*
 * Wraps a drag action as a suspend function of CoroutineScope that runs the action on dragScope
 * under a MutatorMutex.
 */
package mutex

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import gestures.DragScope
import kotlinx.coroutines.CoroutineScope

/** Runs [action] on [dragScope] under [mutex] with [priority] (SuspendTask cases 13 and 20). */
class MutateBlock(
    private val priority: MutatePriority,
    private val mutex: MutatorMutex,
    private val action: suspend DragScope.() -> Unit,
    private val dragScope: DragScope,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * If a higher-priority mutation holds the mutex, mutateWith throws CancellationException
     * instead of waiting for it.
     */
    override suspend fun invoke(scope: CoroutineScope) = mutex.mutateWith(dragScope, priority, action)
}
