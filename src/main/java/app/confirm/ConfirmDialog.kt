/*
 * Shows a delete confirmation from a plain function taking the composer: a message above a
 * two-button row, built in a composable lambda run on that composer.
 */
package app.confirm

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ButtonGroupContent
import app.ui.haptics.LocalPerformHaptic
import compose.material.q0_2

/**
 * Dialog asking to confirm [text] (called with an explicit composer), with
 * app.ui.ButtonGroupContent's Cancel/Delete row: Cancel runs [onDismiss], Delete runs [onConfirm]; both then tick the haptic.
 */
fun ConfirmDialog(
    modifier: Modifier,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    text: String,
    composer: Composer,
    changed: Int
) {
    // The button row is built from the current haptic, while the dialog's own dismiss request,
    // from a back press or a tap outside, calls onDismiss directly without the haptic.
    val content: @Composable () -> Unit = {
        val buttons = ButtonGroupContent(onDismiss, LocalPerformHaptic.current, onConfirm, 0)
        BasicAlertDialog(onDismissRequest = onDismiss) {
            // The caller's modifier goes on the surface, with the theme's extra-large shape and
            // high container color.
            Surface(modifier, shape = MaterialTheme.shapes.extraLarge, color = MaterialTheme.colorScheme.surfaceContainerHigh) {
                // There is 24 dp of padding on every side, and a 24 dp spacer separates the
                // message from the buttons.
                Column(Modifier.padding(24.dp)) {
                    Text(text, style = MaterialTheme.typography.bodyLarge)
                    Spacer(Modifier.height(24.dp))
                    q0_2.b(Modifier.fillMaxWidth(), 0f, null, buttons, currentComposer, 3078)
                }
            }
        }
    }
    // Runs the lambda on the given composer with change flags 0.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
