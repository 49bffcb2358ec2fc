package app.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.runtime.Composable

/** The key of an item without a key of its own: getDefaultLazyLayoutKey(index). */
fun ItemPlaceholder(index: Int): Any = getDefaultLazyLayoutKey(index)

/** LazyLayoutPinnableItem: [content] of the item at [index], pinnable in [pinnedItemList]. */
@Composable
fun Slot(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList, content: @Composable () -> Unit) =
    LazyLayoutPinnableItem(key, index, pinnedItemList, content)
