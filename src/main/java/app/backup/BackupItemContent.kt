package app.backup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.settings4.SettingsListItem

/**
 * One row of the Backup & Restore list (app.focus.LambdaDispatcher kind 28, which builds kind 1):
 * the catalogue block at the row's index (a category of entries or the custom row), drawn by the
 * settings list's renderer with [modifier].
 */
class BackupItemContent(
    @JvmField val items: List<Any?>,
    @JvmField val modifier: Modifier,
    @JvmField val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        val row: @Composable () -> Unit = { if (item != null) SettingsListItem(item, modifier) }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
