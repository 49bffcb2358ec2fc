/*
 * Holds what prefetching reads from a lazy list: its layout info in a State, the prefetch state,
 * and a callback that marks one index as done.
 */
package lazylist

import androidx.compose.runtime.State
import prefetch.PrefetchState

class LayoutInfo(val childConstraints: Long)

/** A lazy list's scroll state as prefetching reads it. */
class ListScrollState(
    val layoutInfoState: State<LayoutInfo>,
    val prefetchState: PrefetchState,
    val immediatePrefetch: Boolean,
)

/** Told when the item at index has been prefetched. */
class PrefetchCallback(val index: Int, val layoutInfo: LayoutInfo) {
    var prefetched = false
        private set

    fun onPrefetched(index: Int) {
        // Other indexes are ignored, and once prefetched is true it never goes back to false.
        if (index == this.index) prefetched = true
    }
}
