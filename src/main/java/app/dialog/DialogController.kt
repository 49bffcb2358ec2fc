/*
 * Wraps a close callback so that a dialog's content can close the dialog by calling close().
 */
package app.dialog

/** Closes the dialog it belongs to. */
class DialogController(private val onClose: () -> Unit) {
    fun close() = onClose()
}
