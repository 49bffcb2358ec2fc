/*
 * Extension names the lazy-list item provider reads, resolved against Compose foundation's lazy
 * layout. The pinned items and the nearest range come from LazyListState through
 * LazyListInternals. intervalAt finds the interval holding a flat index. item and rendered give
 * that interval's content-type and key functions, which take an index local to the interval.
 * Content draws one item by calling the interval's item composable.
 */
package app.db

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.IntervalList as LazyIntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

/*
 * Names of Compose foundation's lazy list that LazyItemProvider (the copy of LazyListItemProviderImpl)
 * and the provider lambda, LambdaDispatcher kind 0, use for the real library objects.
 */

/** LazyListState.pinnedItems: the list LazyLayoutPinnableItem pins an item in. */
val LazyListState.contentId: LazyLayoutPinnedItemList get() = LazyListInternals.pinnedItems(this)

/** The part of LazyListState's scroll position the provider lambda reads. */
class ListRangePosition(private val state: LazyListState) {
    /** The nearest-range state (LazyLayoutNearestRangeState): the items around the first visible one. */
    val nearestRange: State<IntRange> = object : State<IntRange> {
        // Evaluated on every read rather than stored, so each read returns the list state's
        // current nearest range.
        override val value: IntRange get() = LazyListInternals.nearestRange(state)
    }
}

/** LazyListState.scrollPosition, for its nearest range. */
val LazyListState.position: ListRangePosition get() = ListRangePosition(this)

/** LazyListState[index]: the interval holding the item at the flat [index]. */
fun <T> LazyIntervalList<T>.intervalAt(index: Int): LazyIntervalList.Interval<T> = get(index)

/** The interval's content (its value). */
val <T> LazyIntervalList.Interval<T>.content: T get() = value

/** The interval's content-type function (local index to content type). */
val LazyLayoutIntervalContent.Interval.item: (Int) -> Any? get() = type

/** The interval's key function (local index to key), null when the items use default keys. */
val LazyLayoutIntervalContent.Interval.rendered: ((Int) -> Any)? get() = key

/** Draws the item at [localIndex] of a LazyColumn/LazyRow interval in [scope] (LazyListInterval.item). */
@Composable
fun LazyLayoutIntervalContent.Interval.Content(scope: LazyItemScope, localIndex: Int) {
    // itemContent casts the interval to LazyListInterval, so only LazyColumn/LazyRow intervals
    // work here. Any other interval type throws ClassCastException.
    val item: (LazyItemScope, Int, Composer, Int) -> Unit = LazyListInternals.itemContent(this)
    // Passes the current composer and a changed mask of 0.
    item(scope, localIndex, currentComposer, 0)
}
