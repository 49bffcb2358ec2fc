/*
 * Handles one settings click as a suspend block that can be passed straight to launch, with
 * caseIndex choosing the branch. Case 0 checks the notification permission for NOTI and otherwise
 * starts case 2 in a new coroutine. Case 1 turns the key's ordinal into an event on
 * viewModel._events. Any other index flips the key's stored boolean in the settings DataStore and
 * then launches restoreSettings.
 */
package app.settings2

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.compat.MultiKindAdapter
import app.events.ActionEvent
import app.events.IntentEvent
import app.events.NavigateEvent
import app.events.RequestNotificationPermissionEvent
import app.events.RestoreEvent
import app.events.SettingKeyEvent
import app.keys.SettingKey
import storage.SettingsRepository
import app.routes.AboutRoute
import app.routes.BackupRoute
import app.routes.ChangelogRoute
import app.routes.ErrorLogsRoute
import app.routes.OpenSourceRoute
import app.routes.ScreenManagerRoute
import app.settings3.RestoreScope
import app.util.NotificationPermissions
import content.PreferenceKeys
import kotlinx.coroutines.launch

/**
 * Implementing the suspend function type lets an instance stand in for a launch block; invoke
 * ignores the scope and calls run.
 */
internal class SettingsActionCollector(
    private val caseIndex: Int,
    private val viewModel: SettingsViewModel,
    private val settingKey: SettingKey,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch-block form ClickAction mode 2 uses: (caseIndex, viewModel, completion, key). */
    constructor(caseIndex: Int, viewModel: SettingsViewModel, completion: Any?, settingKey: SettingKey) :
        this(caseIndex, viewModel, settingKey)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val context = viewModel.context
                // With the permission granted, NOTI toggles like any other key. Without it, API 33
                // and later ask for the runtime permission, and older versions emit the intent
                // built by NotificationPermissions.settingsIntent.
                if (settingKey == SettingKey.NOTI) {
                    if (NotificationPermissions.isGranted(context)) {
                        // The toggle runs in its own coroutine, so this branch returns before the
                        // value is written.
                        viewModel.viewModelScope.launch {
                            SettingsActionCollector(2, viewModel, settingKey).run()
                        }
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        viewModel._events.emit(RequestNotificationPermissionEvent())
                    } else {
                        val intent = NotificationPermissions.settingsIntent(context)
                        viewModel._events.emit(IntentEvent(intent))
                    }
                } else {
                    viewModel.viewModelScope.launch {
                        SettingsActionCollector(2, viewModel, settingKey).run()
                    }
                }
            }
            1 -> {
                // Keys are matched by their position in SettingKey.
                when (settingKey.ordinal) {
                    0 -> viewModel._events.emit(NavigateEvent(ScreenManagerRoute))
                    2 -> viewModel._events.emit(NavigateEvent(BackupRoute))
                    3 -> viewModel._events.emit(NavigateEvent(AboutRoute))
                    5 -> {
                        // The per-app language settings screen exists only from API 33, so on
                        // older versions this click does nothing.
                        if (Build.VERSION.SDK_INT >= 33) {
                            val intent = Intent("android.settings.APP_LOCALE_SETTINGS").apply {
                                data = Uri.parse("package:${viewModel.context.packageName}")
                            }
                            viewModel._events.emit(IntentEvent(intent))
                        }
                    }
                    7 -> viewModel._events.emit(NavigateEvent(OpenSourceRoute))
                    28 -> viewModel._events.emit(NavigateEvent(ErrorLogsRoute))
                    29 -> viewModel._events.emit(RestoreEvent(RestoreScope.SETTINGS_ONLY))
                    30 -> viewModel._events.emit(RestoreEvent(RestoreScope.DATABASE_ONLY))
                    31 -> viewModel._events.emit(RestoreEvent(RestoreScope.SETTINGS_AND_DATABASE))
                    32 -> viewModel._events.emit(ActionEvent)
                    35 -> viewModel._events.emit(NavigateEvent(ChangelogRoute))
                    42 -> viewModel._events.emit(SettingKeyEvent(SettingKey.FONT_FAMILY))
                    else -> Unit
                }
            }
            else -> {
                // Both casts throw if store does not wrap a SettingsRepository.
                val holder = (viewModel.store.target as MultiKindAdapter).target as SettingsRepository
                // The key is built from the enum constant's name, so renaming a constant reads and
                // writes a different stored entry.
                val key = PreferenceKeys.booleanKey(settingKey.name)
                holder.dataStore.edit { preferences ->
                    preferences[key] = !(preferences[key] ?: (settingKey.defaultValue == true))
                }
                // This starts only after edit returns, so restoreSettings runs after the new value
                // is stored.
                viewModel.viewModelScope.launch {
                    restoreSettings(viewModel)
                }
            }
        }
    }
}
