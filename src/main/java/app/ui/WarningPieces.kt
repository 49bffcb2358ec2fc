/*
 * Supplies pieces of the download warning and delete confirmation dialogs: button labels, a
 * two-step action, and two entry points that compose the warning card either bare or inside a
 * BasicAlertDialog. Both entry points wrap their content in a composable lambda and call it
 * directly with the caller's composer and a zero changed mask. The content therefore composes into
 * the caller's current group, and the incoming changed value is ignored.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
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
 * The warning dialog's button row: ActionLambda mode 0 (Cancel; Confirm through ClickAction mode 0), handed on
 * as three-argument content: ActionLambda is also two-argument content (the short name's "n/5"), and the
 * composable wrapper would take it for that.
 */
fun WarningButtons(
    onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit, settings: SettingsViewModel,
    state: MutableState<Any?>, mode: Int,
): (Any?, Any?, Any?) -> Unit {
    // The three callbacks, the SettingsViewModel, the dialog state and the mode are captured once;
    // every call of the returned lambda forwards its three arguments to this same ActionLambda.
    val buttons = ActionLambda(onFirst, onSecond, onThird, settings, state, mode)
    return { scope, composer, changed -> buttons(scope, composer, changed) }
}

/** Runs [first] then [second] (kinds 2 and 10: a dialog's dismiss button). */
class CombinedAction(@JvmField val first: Function0<*>, @JvmField val second: Function0<*>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        // first always finishes before second starts; if first throws, second does not run.
        first()
        second()
    }
}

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
        // dontShowAgain starts false and, being saveable, keeps its value across configuration
        // changes; the third callback passed on does nothing.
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
    /**
     * A Cancel and Confirm pair, unlike ConfirmDialogs' Cancel and Delete pair.
     */
    @JvmField
    val firstButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    @JvmField
    val secondButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.confirm)) }
}
