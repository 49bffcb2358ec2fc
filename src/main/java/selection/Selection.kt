/*
 * Keeps a packed selection range and a handle state. Static helpers either restore an earlier
 * range or replace it with an Adjustment's result.
 */
package selection

import handles.HandleState
import layout.Adjustment
import text.TextRange

enum class CrossStatus { NOT_CROSSED, CROSSED, COLLAPSED }

/** A piece of selectable text. */
interface Selectable

/** Text selection state: the selection range and which handle shows. */
class SelectionManager {
    var selection: Long = 0
    var handleState: HandleState = HandleState.None

    companion object {
        /** Puts the previous selection back. */
        @JvmStatic
        fun restore(manager: SelectionManager, previous: TextRange) {
            // Only the range changes, and handleState keeps its current value.
            manager.selection = previous.packed
        }

        /** The selection after moving a handle to offset, as adjusted. */
        @JvmStatic
        fun adjust(
            manager: SelectionManager,
            coordinates: Any?,
            offset: Long,
            isStartHandle: Boolean,
            isTouch: Boolean,
            adjustment: Adjustment,
            extend: Boolean,
        ): Long {
            // Only the current range, offset and isStartHandle reach adjustment. The result is
            // stored before it is returned, so later reads see it.
            val adjusted = adjustment.adjust(manager.selection, offset, isStartHandle)
            manager.selection = adjusted
            return adjusted
        }
    }
}
