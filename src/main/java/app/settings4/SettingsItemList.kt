/*
 * Builds settings lists inside the frame set up by SettingsScaffold. Both functions read
 * LocalListFrame, whose default throws, so they may only be composed within that frame's content.
 * The frame's padding becomes the list's content padding, and its scroll behaviour's connection is
 * attached, so scrolling the list collapses and expands the top bar.
 */
package app.settings4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import app.backup.BackupItemContent
import app.focus.LambdaDispatcher

/** The modifier of each row of a settings list. */
private val rowModifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp)

/**
 * A settings screen's list under its frame (scrolling with the top bar, inside the frame's padding):
 * [header] (when given) above one BackupItemContent row per entry of [items].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsItemList(listState: LazyListState, items: List<Any>, header: (@Composable (Modifier) -> Unit)? = null) {
    val frame = LocalListFrame.current
    LazyColumn(Modifier.fillMaxSize().nestedScroll(frame.scrollBehavior.nestedScrollConnection), listState, frame.padding) {
        // The header gets the same row padding as the entries, so it lines up with them.
        if (header != null) item { header(rowModifier) }
        // Rows are keyed by position only, so inserting or removing an entry shifts which state
        // belongs to which row. Each row is produced by a BackupItemContent over the whole list,
        // called with that row's index.
        items(items.size) { index -> BackupItemContent(items, rowModifier, 1).invoke(this, index, currentComposer, 0) }
    }
}

/**
 * The Settings screen's list: actions.ComposeLambda's list body, whose rows (LambdaDispatcher 28)
 * open with the Settings header (illustration, title, "Tweak your experience") above the entries.
 */
@Composable
internal fun SettingsHomeList(listState: LazyListState, items: List<Any>) {
    val frame = LocalListFrame.current
    // Hands the frame's scroll behaviour, the list state, the entries and the row modifier to
    // actions.ComposeLambda, then composes the result with the frame's padding.
    actions.ComposeLambda(frame.scrollBehavior, listState, items, rowModifier, 5).invoke(frame.padding, currentComposer, 0)
}
