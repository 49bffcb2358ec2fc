/*
 * Turns flat list indexes into per-interval lookups for a lazy list. Each lookup finds the
 * interval containing the index and subtracts its start index to get a local index, which is
 * passed to that interval's content. Rendered values are read from the RangeKeyIndexMap window
 * first and computed only on a miss.
 */
package app.db

import androidx.compose.runtime.Composable
import app.layout.RangeKeyIndexMap
import app.compose.ItemPlaceholder
import app.compose.Slot
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.LazyListState

/** Resolves the keys and per-item values of a lazily composed list by flat index. */
class LazyItemProvider(
    @JvmField val intervals: LazyListState,
    @JvmField val slotTable: LazyLayoutIntervalContent<*>,
    @JvmField val itemContent: LazyItemScope,
    @JvmField val cache: RangeKeyIndexMap,
) {
    /**
     * Read from the interval list on every call, so it follows changes to the content without
     * being cached here.
     */
    val itemCount: Int get() = slotTable.intervals.size

    fun getItem(index: Int): Any? {
        val interval = slotTable.intervals.intervalAt(index)
        // An index of 12 in an interval starting at 10 gives local index 2.
        val localIndex = index - interval.startIndex
        return (interval.content.item).invoke(localIndex)
    }

    fun getCachedItem(index: Int): Any {
        val values = cache.values
        // With a cache offset of 5, index 7 reads slot 2; indexes outside the cached window, or a
        // null entry, fall through to the interval's rendered function.
        val slot = index - cache.offset
        val cached = if (slot >= 0 && slot < values.size) values[slot] else null
        if (cached != null) return cached
        val interval = slotTable.intervals.intervalAt(index)
        val localIndex = index - interval.startIndex
        // When the interval has no rendered function, or that function returns null, an
        // ItemPlaceholder for the flat index is returned, so the result is never null.
        return (interval.content.rendered as ((Int) -> Any?)?)?.invoke(localIndex) ?: ItemPlaceholder(index)
    }

    @Composable
    fun renderItem(index: Int, key: Any?) {
        // The slot is keyed by the item key, the index and the list state's contentId, and the
        // content is drawn with the local index inside the item scope.
        Slot(key, index, intervals.contentId) {
            slotTable.intervals.intervalAt(index).let { it.content.Content(itemContent, index - it.startIndex) }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        // Equality depends only on the interval content, so providers built over different state
        // or cache objects but the same content compare equal; hashCode matches this.
        return slotTable == other.slotTable
    }

    override fun hashCode(): Int = slotTable.hashCode()
}
