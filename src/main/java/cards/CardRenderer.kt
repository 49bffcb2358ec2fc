/*
 * Draws one switch row inside a restart group. Its checked state starts from the key's default and
 * then follows the view model's setting flow. The enabled state, the haptic handler and the click
 * action are remembered per entry. When the composer returns a restart scope, ComposableHolder is
 * registered with the same arguments, so a recomposition can call render again.
 */
package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.res.stringResource
import app.settings2.SettingsViewModel
import app.settings3.BackupState
import app.ui.ClickAction
import app.ui.card.ComposableHolder
import app.ui.card.SwitchCardContent
import app.ui.haptics.LocalPerformHaptic

/**
 * The row of a settings entry with a switch: SwitchCardContent showing the key's stored Boolean; a
 * tap runs ClickAction mode 2 (the key's toggle through SettingsActionCollector while enabled).
 * ComposableHolder kinds 0 and 1 restart it.
 */
object CardRenderer {
    @JvmStatic
    fun render(
        modifier: Modifier, item: BackupState, padding: PaddingValues, title: String, viewModel: SettingsViewModel,
        composer: Composer, changed: Int,
    ) {
        // The fixed group key pairs with endRestartGroup at the end of the method, so both calls
        // must always run together.
        composer.startRestartGroup(-1094126541)
        // State is keyed on the entry's action key. A different key resets checked to true only
        // when defaultValue is exactly true, and to false for null or any other value. It also
        // restarts the flow collection, and every emission then replaces the value. The enabled
        // state and onClick are rebuilt only when the item or the haptic handler changes.
        val body: @Composable () -> Unit = {
            val key = item.getAction()
            val checked = remember(key) { mutableStateOf(key.defaultValue == true) }
            LaunchedEffect(key) { viewModel.getSettingStatus(key).collect { checked.value = it } }
            val enabled = remember(item) { mutableStateOf(item.isEnabled()) }
            val haptic = LocalPerformHaptic.current
            val onClick = remember(item, haptic) { ClickAction(viewModel, item, runtimelambda.uncheckedCast<kotlin.jvm.functions.Function0<Unit>>(haptic), runtimelambda.uncheckedCast<MutableState<Any?>>(enabled)) }
            Column {
                // The padding is added after the caller's modifier, and the card receives the
                // enabled and checked state objects themselves rather than their current values.
                with(SwitchCardContent(modifier.padding(padding), { onClick() }, enabled, item.iconVector(), null, title, item.summaryText(), checked)) {
                    Content()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
        // endRestartGroup returns null when nothing in the group can be invalidated, and then no
        // restart lambda is registered.
        composer.endRestartGroup()?.updateScope(runtimelambda.uncheckedCast(ComposableHolder(modifier, item, padding, title, viewModel, changed, 0)))
    }
}

/** The entry's icon: its vector, or its drawable resource. */
@Composable
fun BackupState.iconVector(): ImageVector? = getIcon() ?: getIconResId()?.let { ImageVector.vectorResource(it) }

/** The entry's summary text, empty when it has none. */
@Composable
fun BackupState.summaryText(): String = getStatusResId()?.let { stringResource(it) }.orEmpty()
