package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.settings2.SettingsViewModel
import app.settings3.BackupState
import app.settings3.EntryGroup
import app.settings4.SettingsListItem

/** One settings entry as a card of its own (no title). */
object ActionCard {
    @JvmStatic
    fun show(modifier: Modifier, item: BackupState, viewModel: SettingsViewModel, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { SettingsListItem(EntryGroup(listOf(item)), modifier, viewModel) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
