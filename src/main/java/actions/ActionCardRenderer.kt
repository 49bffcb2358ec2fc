package actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.settings2.SettingsViewModel
import app.settings3.BackupState

/** The settings card of an action entry (its row runs the entry's action when clicked): same card as CardRenderer. */
object ActionCardRenderer {
    @JvmStatic
    fun renderWithAction(
        modifier: Modifier, item: BackupState, padding: PaddingValues, title: String, viewModel: SettingsViewModel,
        composer: Composer, changed: Int,
    ) = cards.CardRenderer.render(modifier, item, padding, title, viewModel, composer, changed)
}
