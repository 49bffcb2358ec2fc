package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import app.defaults2.LocalHapticFeedbackAction

/** Run when the user changes a setting: the haptic tick that SettingsScreen provides. */
val LocalOnSettingChanged: ProvidableCompositionLocal<() -> Unit> get() = LocalHapticFeedbackAction
