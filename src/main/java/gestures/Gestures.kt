/*
 * Drag and scroll plumbing. ScrollController feeds deltas to a callback through a DragScope. It
 * runs each drag body under a MutatorMutex, so only one mutation runs at a time.
 */
package gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.ui.unit.dp

/** Receives drag deltas. */
fun interface DragScope {
    fun dragBy(delta: Float)
}

/** One drag step of [delta] pixels. */
class DragEvent(val delta: Float)

/** Drag bodies run one at a time under [mutex] on [dragScope] (SuspendTask case 13). */
class DragController(val mutex: MutatorMutex, val dragScope: DragScope)

object DragDefaults {
    val threshold = 8.dp
    val limit = 64.dp
}

/** Scrolls by pixels; [scroll] runs a drag body under the mutex. */
class ScrollController(private val mutex: MutatorMutex, private val onDelta: (Float) -> Unit) {
    private val dragScope = DragScope { onDelta(it) }

    /**
     * A new body cancels a running one of equal or lower priority; if the running body has higher
     * priority, this call is cancelled instead.
     */
    suspend fun scroll(priority: MutatePriority, block: suspend DragScope.() -> Unit) =
        mutex.mutateWith(dragScope, priority, block)

    /**
     * scrollBy(10f) calls onDelta(10f) once, at user-input priority.
     */
    suspend fun scrollBy(delta: Float) = scroll(MutatePriority.UserInput) { dragBy(delta) }
}

/** Settles after a fling (SuspendTask case 17): waits for the fling job, then runs [onSettle]. */
class SnapAnimation(private val onSettle: suspend () -> Unit) {
    suspend fun settle() = onSettle()
}

