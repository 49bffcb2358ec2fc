/*
 * Static Java entry points to lazy-list members that Kotlin treats as internal. Each calls the
 * member by its JVM name and returns the result as is. The exception is keyIndexMap, which builds
 * a new NearestRangeKeyIndexMap from a range and an interval content on every call.
 */
package app.db;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntRange;

/**
 * Lazy-list members that the item provider copy (LazyItemProvider, LambdaDispatcher kind 0) uses:
 * they are internal to Kotlin callers (Java reaches them by their JVM names), and each method hands
 * on to the real member.
 */
public final class LazyListInternals {
    /**
     * Private constructor: the class holds only static methods and is never instantiated.
     */
    private LazyListInternals() {
    }

    /** LazyListState.pinnedItems: the items pinned by LazyLayoutPinnableItem. */
    public static LazyLayoutPinnedItemList pinnedItems(LazyListState state) {
        return state.getPinnedItems$androidx_compose_foundation_foundation();
    }

    /** LazyListState.nearestRange: the item range around the first visible item whose keys are kept. */
    public static IntRange nearestRange(LazyListState state) {
        return state.getNearestRange$androidx_compose_foundation_foundation();
    }

    /** NearestRangeKeyIndexMap(range, content): keys and indexes of the items of the content in range. */
    public static LazyLayoutKeyIndexMap keyIndexMap(IntRange range, LazyLayoutIntervalContent<?> content) {
        // A fresh map each call, built from the given range and content only.
        return new NearestRangeKeyIndexMap(range, content);
    }

    /** LazyListInterval.item: the composable that draws one item of a LazyColumn/LazyRow interval. */
    public static Function4<LazyItemScope, Integer, Composer, Integer, Unit> itemContent(LazyLayoutIntervalContent.Interval interval) {
        // Unchecked cast: an interval that is not a LazyListInterval throws ClassCastException
        // here.
        return ((LazyListInterval) interval).getItem();
    }
}
