/*
 * Runs the cancel steps in a fixed order: feedback, download cancel, state reset, dismissal. Each
 * step is skipped when its collaborator is null, so a partly filled instance still runs the rest.
 */
package buttons

import androidx.compose.runtime.MutableState
import updater.UpdateViewModel

/**
 * The update sheet's Cancel button: runs the click feedback, stops a running download, shows the
 * Download button again and closes the sheet.
 */
class PrimaryButtonAction(
    @JvmField val feedback: Function0<*>?,
    @JvmField val onDismiss: Function0<*>?,
    @JvmField val viewModel: UpdateViewModel?,
    @JvmField val requestedState: MutableState<Any?>?,
    @JvmField val downloadVisibleState: MutableState<Any?>?,
) : () -> Unit {
    override fun invoke() {
        feedback?.invoke()
        viewModel?.cancelDownload()
        requestedState?.value = false
        downloadVisibleState?.value = true
        onDismiss?.invoke()
    }
}
