/*
 * Draws a rounded, raised card with an error title, a note that there is no attendance yet, and a
 * single OK button that runs both callbacks.
 */
package app.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.self.attendance.R

@Composable
fun AttendanceEmptyContent(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Surface(
        shape = MaterialTheme.shapes.extraLarge,
        color = MaterialTheme.colorScheme.surfaceContainerHigh,
        tonalElevation = 8.dp
    ) {
        // The padding is applied before widthIn, so the 280dp minimum holds for the content inside
        // the 24dp padding, and the card is at least 328dp wide.
        Column(
            modifier = Modifier
                .padding(24.dp)
                .widthIn(min = 280.dp)
        ) {
            Text(
                text = stringResource(R.string.error),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.no_attendance_yet),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Each press calls onDismiss and then onConfirm, in that order, so the caller can
            // close the dialog before acting. No other control in this card calls either callback.
            TextButton(
                onClick = {
                    onDismiss()
                    onConfirm()
                },
                modifier = Modifier.align(Alignment.End)
            ) {
                Text(stringResource(android.R.string.ok))
            }
        }
    }
}
