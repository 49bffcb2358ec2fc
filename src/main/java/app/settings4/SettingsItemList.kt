package app.settings4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.defaults2.LocalHapticFeedbackAction
import app.keys.SettingKey
import app.navigation.LocalNavController
import app.settings2.SettingsActionCollector
import app.settings2.SettingsViewModel
import app.settings3.BackupState
import app.settings3.Category
import app.settings3.ControlType
import app.settings3.CustomComposable
import app.settings3.EntryGroup
import app.settings3.RadioGroupEntry
import kotlinx.coroutines.launch

/**
 * A settings list: entry groups and categories as cards of rows, the theme radio group, and the
 * custom backup row. A row with a switch shows its key's stored Boolean and toggles it; a plain
 * row runs its key's action (navigation, intents, restore).
 */
@Composable
internal fun SettingsItemList(
    listState: LazyListState,
    items: List<Any>,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(items) { item -> SettingsListItem(item, Modifier, viewModel) }
    }
}

/** One block of a settings list (see SettingsItemList). */
@Composable
internal fun SettingsListItem(item: Any, modifier: Modifier, viewModel: SettingsViewModel = hiltViewModel()) {
    when (item) {
        is EntryGroup -> EntryCard(item.entries, viewModel)
        is Category -> Column(modifier) {
            Text(
                text = stringResource(item.categoryNameResId),
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, bottom = 6.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge,
            )
            EntryCard(item.items.filterNotNull(), viewModel)
        }
        is RadioGroupEntry -> RadioCard(item, viewModel)
        is CustomComposable -> Spacer(modifier.height(4.dp))
        else -> Unit
    }
}

@Composable
private fun EntryCard(entries: List<Any>, viewModel: SettingsViewModel) {
    Card(modifier = Modifier.fillMaxWidth()) {
        entries.forEach { entry -> if (entry is BackupState) EntryRow(entry, viewModel) }
    }
}

@Composable
private fun EntryRow(entry: BackupState, viewModel: SettingsViewModel) {
    val key = entry.getAction()
    val hasSwitch = entry.getSource() == ControlType.Switch || entry.getSource() == ControlType.SwitchBanner
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedbackAction.current
    val checked by viewModel.getSettingStatus(key).collectAsState((key.defaultValue as? Boolean) == true)
    val enabled = entry.isEnabled()
    // A switch row toggles its key (case 0 checks the notification permission first); a plain
    // row runs its key's action (case 1).
    val navController = LocalNavController.current
    val onClick = {
        haptic()
        val route = screenRoutes[key]
        if (route != null) navController.navigate(route)
        else scope.launch { SettingsActionCollector(if (hasSwitch) 0 else 1, viewModel, key).run() }
        Unit
    }
    ListItem(
        headlineContent = { Text(stringResource(entry.getBadgeResId())) },
        supportingContent = entry.getStatusResId()?.let { res -> { Text(stringResource(res)) } },
        leadingContent = when {
            entry.getIcon() != null -> {
                { Icon(entry.getIcon()!!, contentDescription = null, tint = MaterialTheme.colorScheme.primary) }
            }
            entry.getIconResId() != null -> {
                { Icon(painterResource(entry.getIconResId()!!), contentDescription = null, tint = MaterialTheme.colorScheme.primary) }
            }
            else -> null
        },
        trailingContent = if (hasSwitch) {
            { Switch(checked = checked, onCheckedChange = { onClick() }, enabled = enabled) }
        } else {
            null
        },
        colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.surfaceContainer),
        modifier = Modifier
            .clickable(enabled = enabled, onClick = onClick)
            .alpha(if (enabled) 1f else 0.5f),
    )
}

/** Screens the action collector does not route to. */
private val screenRoutes: Map<SettingKey, Any> = mapOf(
    SettingKey.BEHAVIOR to navigation.BehaviorScreen.INSTANCE,
    SettingKey.NOTIFICATION_SETTINGS to navigation.NotificationScreen.INSTANCE,
    SettingKey.DARK_THEME to navigation.DarkThemeScreen.INSTANCE,
)

@Composable
private fun RadioCard(entry: RadioGroupEntry, viewModel: SettingsViewModel) {
    val selected by viewModel.store(entry.key).collectAsState(entry.key.defaultValue as Int)
    val haptic = LocalHapticFeedbackAction.current
    Card(modifier = Modifier.fillMaxWidth()) {
        entry.radioOptions.forEach { option ->
            val choose = {
                haptic()
                viewModel.updateSettingValue(entry.key, option.value)
            }
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = choose).padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected == option.value, onClick = choose)
                Text(stringResource(option.labelResId), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
