/*
 * Wraps AttendanceEmptyContent in a Dialog; tapping outside and the content's dismiss both call
 * onDismiss.
 */
package app.ui.subjectdialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.dialog.AttendanceEmptyContent

/** Explains the error icon on a subject card: no attendance recorded yet (AttendanceEmptyContent); OK closes it. */
@Composable
fun ErrorInfoDialog(onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        // onConfirm does nothing.
        AttendanceEmptyContent(onDismiss = onDismiss, onConfirm = {})
    }
}
