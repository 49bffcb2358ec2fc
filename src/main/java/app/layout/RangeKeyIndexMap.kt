/*
 * Wraps a lazy-layout key index map for one item range and caches that range's keys in an array.
 */
package app.layout

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import app.db.LazyListInternals

/**
 * NearestRangeKeyIndexMap(range, content): the keys of the items in [range], handed on to the real
 * map. [values] holds the key of item [offset] + i at i (null past the last item).
 */
class RangeKeyIndexMap(range: IntRange, content: LazyLayoutIntervalContent<*>) :
    LazyLayoutKeyIndexMap by LazyListInternals.keyIndexMap(range, content) {
    val offset: Int = range.first

    /**
     * Built on first read with no locking. For range 5..7, offset is 5 and values holds getKey(5),
     * getKey(6) and getKey(7) at 0 to 2.
     */
    val values: Array<Any?> by lazy(LazyThreadSafetyMode.NONE) { Array(range.count()) { getKey(offset + it) } }
}
