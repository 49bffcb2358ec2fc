/*
 * Cancel and Save buttons for a ButtonGroup, each weighted to an equal share of the width. Cancel
 * resets the view model and closes at once. Save runs update in the caller's scope and closes only
 * after update returns.
 */
package app.dialog

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonGroupScope
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.subject.SubjectFormViewModel

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun ButtonGroupScope.ButtonGroupContent(
    index: Int,
    extraInfo: MutableState<List<String>>,
    onDismiss: () -> Unit,
    closeAction: () -> Unit,
    scope: CoroutineScope,
    viewModel: SubjectFormViewModel
) {
    OutlinedButton(
        onClick = {
            viewModel.reset()
            onDismiss()
            closeAction()
        },
        modifier = Modifier.weight(1f)
    ) {
        Text(text = "Cancel")
    }

    Button(
        onClick = {
            scope.launch {
                // extraInfo is read at click time, so the codes last saved from the extras dialog
                // are used. If update throws, onDismiss and closeAction never run and the dialog
                // stays open.
                viewModel.update(index, extraInfo.value)
                onDismiss()
                closeAction()
            }
        },
        modifier = Modifier.weight(1f)
    ) {
        Text(text = "Save")
    }
}
