package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings2.SettingsViewModel
import app.settings3.BackupState
import app.settings3.EntryGroup
import app.settings4.SettingsListItem

/** A settings card: [title] above the card holding the entry [item] (its row from the settings list). */
object CardRenderer {
    @JvmStatic
    fun render(
        modifier: Modifier, item: BackupState, padding: PaddingValues, title: String, viewModel: SettingsViewModel,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(modifier.padding(padding)) {
                Text(
                    title, Modifier.padding(start = 8.dp, bottom = 6.dp),
                    color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge,
                )
                SettingsListItem(EntryGroup(listOf(item)), Modifier, viewModel)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
