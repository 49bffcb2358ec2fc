package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import app.keys.SettingKey
import compose.material.b0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.score.UiContentLambda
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

/** Runs the first callback then the second (a dialog row's buttons, kinds 0, 1, 13, 14). */
typealias ClickCallbacks = CombinedAction

/**
 * The delete row's labels, and the download warning: its card ([deleteTitleSlot], drawn by
 * UiContentLambda kind 1) and the dialog around it ([confirmDialog]).
 */
object ConfirmDialogs {
    @JvmField
    val startButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    @JvmField
    val endButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.delete)) }

    /** The warning card: Cancel runs [onDismiss]; Confirm runs [onConfirm], stores "don't show again", then [onDismiss]. */
    @JvmStatic
    fun deleteTitleSlot(
        modifier: Modifier?, onDismiss: Function0<*>, onConfirm: Function0<*>, settings: SettingsViewModel,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val dontShowAgain = rememberSaveable { mutableStateOf<Any?>(false) }
            WarningDialogContent(modifier ?: Modifier, dontShowAgain, {}, { onDismiss() }, { onConfirm() }, settings, 0)
                .invoke(currentComposer, 0)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The warning card (UiContentLambda kind 1) in a dialog; a null [settings] is the screen's SettingsViewModel. */
    @JvmStatic
    fun confirmDialog(
        modifier: Modifier?, onDismiss: Function0<*>, onConfirm: Function0<*>, settings: SettingsViewModel?,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val viewModel = settings ?: hiltViewModel<SettingsViewModel>()
            BasicAlertDialog(onDismissRequest = { onDismiss() }) {
                UiContentLambda(1, modifier ?: Modifier, onDismiss, onConfirm, viewModel).invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Labels of the warning dialog's buttons. */
object WarningDialogButtons {
    @JvmField
    val firstButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    @JvmField
    val secondButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.confirm)) }
}
