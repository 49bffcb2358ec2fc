/*
 * Turns a target index into a scroll distance from the list's current layout and scrolls by it in
 * one step through the adapter's scope.
 */
package c0

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import app.db.u_2

/** Scroll of a lazy list to an item inside a running scroll (CoroutineAction block 0). */
object w0_2 {
    /**
     * Scrolls [adapter]'s list so item [index] comes to the top: by its offset when it is laid out,
     * else by the distance estimated from the average size of the visible items.
     */
    suspend fun a(adapter: u_2, index: Int, numOfItemsForTeleport: Int, layoutInfo: LazyListLayoutInfo) {
        val visible = layoutInfo.visibleItemsInfo
        // With nothing laid out there is no size to estimate from, so no scroll happens.
        if (visible.isEmpty()) return
        val target = visible.firstOrNull { it.index == index }
        val distance = if (target != null) {
            target.offset.toFloat()
        } else {
            val first = visible.first()
            // E.g. first visible index 10 at offset -20, item sizes averaging 100, target 15: (15
            // - 10) * 100 - 20 = 480.
            val average = visible.sumOf { it.size }.toFloat() / visible.size
            (index - first.index) * average + first.offset
        }
        adapter.scope.scrollBy(distance)
    }
}
