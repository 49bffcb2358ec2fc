package app.callbacks

import androidx.compose.runtime.MutableIntState
import app.keys.SettingKey
import app.settings2.SettingsViewModel

/**
 * Click handler running two callbacks in order (kinds 5, 6, 7: dismiss, then the chosen action of
 * an icon-button row; kind 11: the Cancel of the font-family dialog).
 */
class CombinedCallback(
    @JvmField val first: Function0<*>,
    @JvmField val second: Function0<*>,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        first.invoke()
        second.invoke()
    }
}

/**
 * Apply of the font-family dialog: the callback runs, the selected family is stored, then the
 * dialog closes.
 */
class SelectionCallback(
    @JvmField val onApply: Function0<*>,
    @JvmField val settings: SettingsViewModel,
    @JvmField val onClose: Function0<*>,
    @JvmField val selection: MutableIntState,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        onApply.invoke()
        settings.updateSettingValue(SettingKey.FONT_FAMILY, selection.intValue)
        onClose.invoke()
    }
}
