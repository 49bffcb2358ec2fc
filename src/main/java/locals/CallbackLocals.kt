/*
 * Re-exports two composition locals from app.defaults2 as static fields: a no-argument callback
 * and the settings state. A read returns whatever the nearest provider supplies.
 */
package locals

import androidx.compose.runtime.ProvidableCompositionLocal

/** localCallback = the click feedback action (app.defaults2.LocalHapticFeedbackAction). */
object CallbackLocals {
    @JvmField
    val localCallback: ProvidableCompositionLocal<() -> Unit> = app.defaults2.LocalHapticFeedbackAction
}

/** localSettings = the settings state SettingsScreen provides (app.defaults2.settingsStateLocal). */
object SettingsLocals {
    @JvmField
    val localSettings: ProvidableCompositionLocal<app.settings3.SettingsState> = app.defaults2.settingsStateLocal
}
