/*
 * Draws a settings switch banner on a rounded primary-container card and keeps the switch in step
 * with the stored value of the entry's key. The checked state starts from the key's default and is
 * then replaced by every value getSettingStatus emits. Because that collection is keyed on the
 * key, a new key cancels the old collection. The toggle handler is built once for each item and
 * haptic pair. The body runs inside a restart group, so Compose can recompose it on its own.
 */
package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.attendance.dialog.ComposeContentLambda
import app.settings2.SettingsViewModel
import app.settings3.BackupState
import app.ui.ClickAction
import app.ui.card.ComposableHolderWithAction
import app.ui.haptics.LocalPerformHaptic

/**
 * The switch banner of a settings entry (ControlType.SwitchBanner): app.attendance.dialog.ComposeContentLambda
 * case 1 (title and switch) on a card; the switch runs ClickAction mode 2 (the key's toggle through
 * SettingsActionCollector, which asks for the notification permission first). ComposableHolderWithAction
 * restarts it.
 */
object ActionCard {
    @JvmStatic
    fun show(modifier: Modifier, item: BackupState, viewModel: SettingsViewModel, composer: Composer, changed: Int) {
        // The group key must stay the same between compositions; a different key makes Compose
        // treat the content as new and drop its remembered state.
        composer.startRestartGroup(-436519315)
        val body: @Composable () -> Unit = {
            val key = item.getAction()
            val checked = remember(key) { mutableStateOf<Any?>(key.defaultValue == true) }
            LaunchedEffect(key) { viewModel.getSettingStatus(key).collect { checked.value = it } }
            val enabled = remember(item) { mutableStateOf<Any?>(item.isEnabled()) }
            val haptic = LocalPerformHaptic.current
            val onCheckedChange = remember(item, haptic) { ClickAction(viewModel, item, runtimelambda.uncheckedCast<kotlin.jvm.functions.Function0<Unit>>(haptic), enabled) }
            val title = stringResource(item.getBadgeResId())
            Surface(modifier.fillMaxWidth(), shape = RoundedCornerShape(28.dp), color = MaterialTheme.colorScheme.primaryContainer) {
                // The checked state is passed as the MutableState itself, not a snapshot of its
                // value, so the switch sees later emissions.
                ComposeContentLambda(onCheckedChange, title, checked, 1).invoke(null, currentComposer, 0)
            }
        }
        // The body runs with changed set to 0, so the caller's changed flags are not passed on.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
        // endRestartGroup returns null when the body read no state, and then no restart block is
        // registered; otherwise the holder receives the same modifier, item, view model and
        // changed value as this call.
        composer.endRestartGroup()?.updateScope(runtimelambda.uncheckedCast(ComposableHolderWithAction(modifier, item, viewModel, changed, 0)))
    }
}
