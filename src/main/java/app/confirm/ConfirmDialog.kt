package app.confirm

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Dialog asking to confirm [text]: Cancel calls [onDismiss], Confirm calls [onConfirm] (compiled form). */
fun ConfirmDialog(
    modifier: Modifier,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    text: String,
    composer: Composer,
    changed: Int
) {
    val content: @Composable () -> Unit = {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text("Confirm") } },
            modifier = modifier,
            dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
            text = { Text(text) }
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
