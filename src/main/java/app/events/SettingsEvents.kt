/*
 * Defines the sealed set of one-shot settings events, so a when over SettingsEvent can be
 * exhaustive without an else branch.
 */
package app.events

import android.content.Intent
import app.keys.SettingKey
import app.settings3.RestoreScope

/** Events SettingsViewModel emits to the screens that collect its events. */
sealed interface SettingsEvent

class NavigateEvent(val route: Any) : SettingsEvent

class IntentEvent(val intent: Intent) : SettingsEvent

class RequestNotificationPermissionEvent : SettingsEvent

class RestoreEvent(val scope: RestoreScope) : SettingsEvent

class SettingKeyEvent(val key: SettingKey) : SettingsEvent

/** Asks for the restore file picker. */
data object ActionEvent : SettingsEvent
