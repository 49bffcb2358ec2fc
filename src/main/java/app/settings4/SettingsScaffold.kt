/*
 * Connects a settings screen's content to the shared list scaffold. The scaffold supplies its
 * inner padding and its top bar scroll behaviour; these are packed into a ListFrame and provided
 * through LocalListFrame around the content, where the list composables read them. Because the
 * local is static and every run of the frame lambda makes a new ListFrame, each run recomposes
 * everything below the provider.
 */
package app.settings4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.ui.chart.ChartScreenUtils
import app.ui.chart.SubjectListScaffold

/** What the list screen's frame hands its content: the inner padding and the top bar's scroll behaviour. */
@OptIn(ExperimentalMaterial3Api::class)
internal class ListFrame(val padding: PaddingValues, val scrollBehavior: TopAppBarScrollBehavior)

/** The frame around the current settings list (read by SettingsItemList). */
internal val LocalListFrame = staticCompositionLocalOf<ListFrame> { error("No list frame") }

/**
 * A settings screen's frame, as SettingsScreens calls it: app.ui.chart.SubjectListScaffold (collapsing
 * top bar, FAB slot, content), whose content takes the padding and scroll behaviour [content] runs under.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChartScreenUtils.Companion.SubjectListScaffold(
    modifier: Modifier,
    title: String,
    listState: LazyListState,
    content: @Composable () -> Unit,
    fab: (@Composable () -> Unit)?,
) {
    // The scaffold calls this with its inner padding and scroll behaviour; without this provider,
    // SettingsItemList would reach LocalListFrame's throwing default.
    val frameContent: @Composable (PaddingValues, TopAppBarScrollBehavior) -> Unit = { padding, scrollBehavior ->
        CompositionLocalProvider(LocalListFrame provides ListFrame(padding, scrollBehavior), content)
    }
    // A composable lambda here is Compose's ComposableLambda already.
    val body = runtimelambda.uncheckedCast<j1.e_2>(frameContent)
    // This seven-argument call resolves to the imported scaffold, not to this extension of the
    // same name. A null fab is replaced by ChartScreenUtils.previewLambda, so the scaffold always
    // receives a slot.
    SubjectListScaffold(modifier, title, listState, body, runtimelambda.uncheckedCast(fab ?: ChartScreenUtils.previewLambda), currentComposer, 0)
}
