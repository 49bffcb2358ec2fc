/*
 * Builds the shared confirm-dialog content with kind 3 and invokes it at once in the current
 * composition, with the delete message read from string resources.
 */
package app.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.score.UiContentLambda
import com.self.attendance.R

/** Asks before a subject and its attendance are deleted: the confirm dialog of UiContentLambda kind 3. */
@Composable
fun DeleteSubjectDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    UiContentLambda(3, Modifier, onDismiss, onConfirm, stringResource(R.string.delete_subject_message)).invoke(currentComposer, 0)
}
