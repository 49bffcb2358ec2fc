/*
 * Declares the composition locals that carry settings-derived values down the UI tree. Each Local
 * name below is a getter that returns another local object, so providing a value through one name
 * and reading it through the other use the same key. settingsStateLocal is static, so providing a
 * new SettingsState recomposes everything under its provider, not only the composables that read
 * it.
 */
package app.defaults2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.attendance2.ConstantSupplier
import app.settings3.SettingsState

/**
 * The settings SettingsScreen provides to everything below it. Other names for the same locals
 * (app.locals.LocalAppSettings, locals.SettingsLocals.localSettings, app.ui.haptics.LocalPerformHaptic)
 * point here.
 */
val settingsStateLocal: ProvidableCompositionLocal<SettingsState> = staticCompositionLocalOf(ConstantSupplier(0))

/** Performs the haptic tick when haptics are on (HapticFeedbackAction kind 0). */
val LocalHapticFeedbackAction: ProvidableCompositionLocal<() -> Unit> get() = hapticFeedbackLocal

val LocalVibrationAction: ProvidableCompositionLocal<() -> Unit> get() = vibrationLocal

val LocalDarkTheme: ProvidableCompositionLocal<Boolean> get() = darkThemeLocal

val LocalThemeSeeds: ProvidableCompositionLocal<ThemeSeeds> get() = seedColorsLocal

val LocalSeedPresets: ProvidableCompositionLocal<List<Any>> get() = bannerListLocal

val LocalNotificationsAllowed: ProvidableCompositionLocal<Boolean> get() = notificationsEnabledLocal
