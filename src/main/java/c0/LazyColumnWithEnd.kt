/*
 * Composes a LazyColumn on the caller's composer and watches its layout for the last item becoming
 * visible, calling the latest end callback once each time that happens.
 */
package c0

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.filter
import androidx.compose.foundation.lazy.LazyListState

/** Lazy column whose [onEndReached] runs each time its last item comes into view (call with an explicit composer). */
object b0_2 {
    @JvmStatic
    fun a(onEndReached: () -> Unit, modifier: Modifier, state: LazyListState, content: ((LazyListScope) -> Unit), composer: Composer, changed: Int) {
        val list: @Composable () -> Unit = {
            val currentOnEnd = rememberUpdatedState(onEndReached)
            val atEnd = remember(state) {
                derivedStateOf {
                    val info = state.layoutInfo
                    // True only when the list has items and the last visible one is the final
                    // item; an empty list never counts as at the end.
                    info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
                }
            }
            LaunchedEffect(state) {
                // snapshotFlow only emits when the value changes, so the callback runs once per
                // arrival at the end, not on every scroll frame spent there.
                snapshotFlow { atEnd.value }.filter { it }.collect { currentOnEnd.value() }
            }
            LazyColumn(modifier = modifier, state = state) { content(this) }
        }
        @Suppress("UNCHECKED_CAST")
        (list as (Composer, Int) -> Unit)(composer, 0)
    }
}
