package app.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.settings4.SettingsListItem

/** Settings list body (kind 28): one row per settings item. */
class ListContent(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
    @JvmField val modifier: Modifier,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        (scope as LazyListScope).items(items) { item -> SettingsListItem(item ?: return@items, modifier) }
    }
}
