/*
 * Supplies two pieces of the list screen's scaffold: a no-argument function that tells whether a
 * LazyListState sits at its very top, and a (Composer, Int) function that draws a Material3 large
 * top app bar. The bar reads two composition locals each time it is composed, the back dispatcher
 * owner and LocalTopBarActions, so a screen changes the bar's actions by providing
 * LocalTopBarActions around it. Both classes only keep their inputs in fields and do their work
 * when invoked.
 */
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
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner

/** Kind 0: "the list is at its top" (first item shown, not scrolled), the FAB's expanded state. */
class ScaffoldBuilder(@JvmField val listState: LazyListState, @JvmField val kind: Int) : () -> Any? {
    /**
     * Both tests must hold: index 0 with an offset of 12 px is already scrolled and gives false;
     * the Boolean is returned as Any?.
     */
    override fun invoke(): Any? = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
}

/** Actions of the list screen's top bar: none unless the screen provides them. */
val LocalTopBarActions: ProvidableCompositionLocal<@Composable RowScope.() -> Unit> = staticCompositionLocalOf { {} }

/** The list screen's collapsing top app bar (kind 1): [title] with a back button (the system back) and the screen's actions. */
@OptIn(ExperimentalMaterial3Api::class)
class SubjectListContent(
    @JvmField val scrollBehavior: TopAppBarScrollBehavior,
    @JvmField val modifier: Modifier,
    @JvmField val title: String,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The dispatcher lookup gives null when no owner is provided, and the back button then
        // does nothing.
        val body: @Composable () -> Unit = {
            val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            LargeTopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { back?.onBackPressed() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                },
                actions = LocalTopBarActions.current,
                scrollBehavior = scrollBehavior,
            )
        }
        // Runs the composable lambda through its compiled (Composer, Int) form, with changed 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
