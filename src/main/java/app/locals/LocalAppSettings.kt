package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import app.defaults2.settingsStateLocal
import app.settings3.SettingsState

/** The app's settings as SettingsScreen (app/defaults2) provides them. */
val LocalAppSettings: ProvidableCompositionLocal<SettingsState> get() = settingsStateLocal
