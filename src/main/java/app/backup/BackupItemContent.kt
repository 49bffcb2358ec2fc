/*
 * Draws one row of a settings list from a catalogue of entry groups, categories and a custom row.
 * Entries shows a single banner when its list holds just one switch-banner entry; otherwise it
 * draws a card where each entry goes to the renderer for its control. Radio groups follow their
 * stored value through the settings view model and write choices back through it. The custom row
 * shows the last backup time the backup code keeps and follows that preference as it changes.
 */
package app.backup

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import actions.ActionCardRenderer
import actions.ComposeLambda
import app.backup2.LAST_BACKUP_TIME
import app.backup2.backupTimes
import app.settings2.SettingsViewModel
import app.settings3.BackupState
import app.settings3.Category
import app.settings3.ControlType
import app.settings3.CustomComposable
import app.settings3.EntryGroup
import app.settings3.RadioGroupEntry
import app.ui.haptics.LocalPerformHaptic
import cards.CardRenderer
import com.self.attendance.R
import widgets.ActionCard

/**
 * One row of a settings list (app.focus.LambdaDispatcher kind 28 and SettingsItemList, kind 1): the catalogue
 * block at the row's index with [modifier]. An entry group or a category is a card of its entries, each
 * drawn by the renderer of its control (CardRenderer: switch, ActionCardRenderer: none, ActionCard:
 * switch banner) or, for a radio group, as actions.ComposeLambda variant 4 rows; the custom row shows
 * the time of the last backup.
 */
class BackupItemContent(
    @JvmField val items: List<Any?>,
    @JvmField val modifier: Modifier,
    @JvmField val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // index must be a valid position in items. An item of any other kind draws nothing, since
        // the when has no else branch.
        val item = items[index]
        val row: @Composable () -> Unit = {
            when (item) {
                is EntryGroup -> Entries(item.entries, modifier)
                is Category -> Column(modifier) {
                    Text(
                        stringResource(item.categoryNameResId),
                        Modifier.padding(start = 8.dp, top = 8.dp, bottom = 6.dp),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    // Null entries in the category are dropped, and the card gets a plain Modifier
                    // because the column already carries the row's modifier.
                    Entries(item.items.filterNotNull(), Modifier)
                }
                is CustomComposable -> LastBackupTime(modifier)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun Entries(entries: List<Any>, modifier: Modifier, viewModel: SettingsViewModel = hiltViewModel()) {
    // The banner case needs exactly one entry, since singleOrNull gives null for an empty or
    // longer list. That entry must be a BackupState whose source is SwitchBanner, and it then
    // replaces the whole card.
    val banner = entries.singleOrNull() as? BackupState
    if (banner?.getSource() == ControlType.SwitchBanner) {
        ActionCard.show(modifier, banner, viewModel, currentComposer, 0)
        return
    }
    Card(modifier.fillMaxWidth()) {
        entries.forEach { entry ->
            if (entry is RadioGroupEntry) RadioGroup(entry, viewModel)
            if (entry !is BackupState) return@forEach
            val title = stringResource(entry.getBadgeResId())
            when (entry.getSource()) {
                ControlType.Switch -> CardRenderer.render(Modifier, entry, PaddingValues(), title, viewModel, currentComposer, 0)
                else -> ActionCardRenderer.renderWithAction(Modifier, entry, PaddingValues(), title, viewModel, currentComposer, 0)
            }
        }
    }
}

/** The options of [entry], each a radio row that stores its value under the entry's key. */
@Composable
private fun RadioGroup(entry: RadioGroupEntry, viewModel: SettingsViewModel) {
    // Starts at the key's default until the store emits. It is keyed on the key, so a row reused
    // for another entry starts over.
    val selected = remember(entry.key) { mutableStateOf<Any?>(entry.key.defaultValue) }
    LaunchedEffect(entry.key) { viewModel.store(entry.key).collect { selected.value = it } }
    val haptic = LocalPerformHaptic.current
    // Remembered per key, so each recomposition passes the same callback. The option's value must
    // be an Int, because it is cast before being stored.
    val onValue = remember(entry.key) { { value: Any? -> viewModel.updateSettingValue(entry.key, value as Int) } }
    entry.radioOptions.forEach { option ->
        ComposeLambda(onValue, option, haptic, selected).invoke(null, currentComposer, 0)
    }
}

/** The custom row of the backup list: when the last backup was written (see BackupFiles). */
@Composable
private fun LastBackupTime(modifier: Modifier) {
    val context = LocalContext.current
    val times = remember(context) { context.backupTimes() }
    // Read once on entry, then kept current by the listener below, which reacts only to the
    // LAST_BACKUP_TIME key.
    var time by remember(times) { mutableStateOf(times.getString(LAST_BACKUP_TIME, null)) }
    // Registers while the row is shown and unregisters on dispose, so a removed row stops
    // receiving preference changes.
    DisposableEffect(times) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (key == LAST_BACKUP_TIME) time = prefs.getString(key, null)
        }
        times.registerOnSharedPreferenceChangeListener(listener)
        onDispose { times.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    // A null time, meaning no backup has been written, shows the no_backup_yet text instead.
    Text(
        time?.let { stringResource(R.string.last_backup_time, it) } ?: stringResource(R.string.no_backup_yet),
        modifier.padding(start = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}
