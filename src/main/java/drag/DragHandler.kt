/*
 * Holds the drag state for scrolling: an unbounded event channel and the last event handled.
 */
package drag

import androidx.compose.ui.unit.Density
import gestures.DragEvent
import gestures.ScrollController
import kotlinx.coroutines.channels.Channel

/** Turns drag events of [channel] into scrolls of [scrollController] (SuspendTask case 15). */
class DragHandler(val density: Density, val scrollController: ScrollController) {
    val channel = Channel<DragEvent>(Channel.UNLIMITED)
    var current: DragEvent? = null

    companion object {
        /** Scrolls by the event's delta once the drag has moved past [threshold]; at most [limit] per event. */
        suspend fun handleEvent(handler: DragHandler, controller: ScrollController, event: DragEvent, threshold: Float, limit: Float) {
            handler.current = event
            // current is updated even below the threshold. With threshold 5 and limit 20, a delta
            // of 30 scrolls by 20, while a delta of 3 scrolls nothing.
            if (kotlin.math.abs(event.delta) >= threshold) {
                // limit must not be negative, or coerceIn throws.
                controller.scrollBy(event.delta.coerceIn(-limit, limit))
            }
        }
    }
}
