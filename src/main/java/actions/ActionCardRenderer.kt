/*
 * Composes one settings row inside a restart group. It reads the haptic performer from the
 * composition, remembers a LambdaDispatcher for the item, and lays out SwitchCardContent with the
 * padded modifier and the item's icon, title and summary. When the group is invalidated, Compose
 * reruns it through a ComposableHolder that carries the same arguments.
 */
package actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.db.LambdaDispatcher
import app.settings2.SettingsViewModel
import app.settings3.BackupState
import app.ui.card.ComposableHolder
import app.ui.card.SwitchCardContent
import app.ui.haptics.LocalPerformHaptic
import cards.iconVector
import cards.summaryText

/**
 * The row of a settings entry without a control: SwitchCardContent's plain row; a tap runs
 * app.db.LambdaDispatcher kind 5 (the key's action through SetPreferenceTask: a screen, an intent, a
 * backup or a restore). ComposableHolder kinds 2 and above restart it.
 */
object ActionCardRenderer {
    @JvmStatic
    fun renderWithAction(
        modifier: Modifier, item: BackupState, padding: PaddingValues, title: String, viewModel: SettingsViewModel,
        composer: Composer, changed: Int,
    ) {
        // startRestartGroup must be paired with the endRestartGroup below. The constant key
        // identifies this group among its siblings.
        composer.startRestartGroup(1460274806)
        val body: @Composable () -> Unit = {
            val haptic = LocalPerformHaptic.current
            val onClick = remember(item, haptic) { LambdaDispatcher(haptic, viewModel, item, 5) }
            Column {
                // The click lambda defers to the remembered dispatcher, so a new dispatcher is
                // built only when the item or the haptic performer changes.
                with(SwitchCardContent(modifier.padding(padding), { onClick() }, viewModel, item, item.iconVector(), null, title, item.summaryText())) {
                    Content()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
        // endRestartGroup returns null when nothing in the group can be invalidated, and then no
        // restart lambda is installed.
        composer.endRestartGroup()?.updateScope(runtimelambda.uncheckedCast(ComposableHolder(modifier, item, padding, title, viewModel, changed, 2)))
    }
}
