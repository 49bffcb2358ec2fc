/*
 * Adapts repeatOnLifecycle into a suspend function of CoroutineScope, so a caller can launch it
 * like any other block.
 */
package lifecycleblock

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs [block] each time [lifecycle] is at least STARTED (SuspendTask's last case). */
class RepeatOnLifecycleBlock(
    private val lifecycle: Lifecycle,
    private val block: suspend (CoroutineScope) -> Unit,
    private val completion: Any?,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * repeatOnLifecycle cancels block when the lifecycle drops below STARTED and starts it again
     * when it returns; the call suspends until the lifecycle is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { block(this) }
}
