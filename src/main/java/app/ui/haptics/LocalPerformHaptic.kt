package app.ui.haptics

import androidx.compose.runtime.ProvidableCompositionLocal
import app.defaults2.LocalHapticFeedbackAction

/** Performs the haptic tick when haptics are on (provided by SettingsScreen in app/defaults2). */
val LocalPerformHaptic: ProvidableCompositionLocal<() -> Unit> get() = LocalHapticFeedbackAction
