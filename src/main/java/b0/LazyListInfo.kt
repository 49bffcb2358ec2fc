package b0

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo

/** LazyListLayoutInfo: `k` = visibleItemsInfo, `q` = mainAxisItemSpacing (extensions in app.net). */
typealias q_2 = LazyListLayoutInfo

/** LazyListItemInfo: `n` = size. */
typealias r_2 = LazyListItemInfo
