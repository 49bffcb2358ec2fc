/*
 * Stacks the subject name over an optional subtitle, both single-line with an ellipsis, in one
 * colour that defaults to onSurfaceVariant.
 */
package app.ui.subjectinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/** The subject's name and, when it has one, its subtitle (code or details) below it. */
@Composable
fun SubjectInfo(subject: String, subtitle: String, color: Color = MaterialTheme.colorScheme.onSurfaceVariant) {
    Column {
        // titleMedium with its weight overridden to SemiBold.
        Text(
            text = subject,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold,
            color = color,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // isNotBlank hides an empty or whitespace-only subtitle, leaving the column one line tall.
        if (subtitle.isNotBlank()) {
            // The same colour at 80 % alpha.
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodySmall,
                color = color.copy(alpha = 0.8f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
