package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import app.keys.SettingKey
import compose.material.b0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.settings2.SettingsViewModel
import com.self.attendance.R

/**
 * The warning dialog's button row (the same row as ActionLambda mode 0 with ClickAction mode 0,
 * kept free of those merged classes): Cancel runs onFirst then onSecond; Confirm runs onThird,
 * stores SHOW_GITHUB_WARNING_DIALOG = !dontShowAgain, then runs onSecond.
 */
class WarningButtons(
    @JvmField val onFirst: Function0<*>,
    @JvmField val onSecond: Function0<*>,
    @JvmField val onThird: Function0<*>,
    @JvmField val settings: SettingsViewModel,
    @JvmField val dontShowAgain: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = {
            TextButton(onClick = { onFirst(); onSecond() }, modifier = b0_2.a()) { WarningDialogButtons.firstButtonContent(this) }
            Button(
                onClick = {
                    onThird()
                    settings.updateSetting(SettingKey.SHOW_GITHUB_WARNING_DIALOG, !(dontShowAgain.value as Boolean))
                    onSecond()
                },
                modifier = b0_2.a(),
            ) { WarningDialogButtons.secondButtonContent(this) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
    }
}

/** Runs [first] then [second] (kinds 2 and 10: a dialog's dismiss button). */
class CombinedAction(@JvmField val first: Function0<*>, @JvmField val second: Function0<*>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}

/** Labels of the warning dialog's buttons. */
object WarningDialogButtons {
    @JvmField
    val firstButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    @JvmField
    val secondButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.confirm)) }
}
