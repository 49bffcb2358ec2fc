package app.ui.chart

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner

/** Kind 0: "the list is at its top" (first item shown, not scrolled), the FAB's expanded state. */
class ScaffoldBuilder(@JvmField val listState: LazyListState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
}

/** The list screen's collapsing top app bar (kind 1): [title] with a back button (the system back: up in the nav graph). */
@OptIn(ExperimentalMaterial3Api::class)
class SubjectListContent(
    @JvmField val scrollBehavior: TopAppBarScrollBehavior,
    @JvmField val modifier: Modifier,
    @JvmField val title: String,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            LargeTopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { back?.onBackPressed() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                },
                scrollBehavior = scrollBehavior,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
