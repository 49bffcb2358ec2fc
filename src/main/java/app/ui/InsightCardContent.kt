/*
 * Renders one attendance insight as a full-width row: a 28 dp icon beside the message text, 16 dp
 * apart and centred vertically.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attendance2.AttendanceInsight
import app.handlers.AttendanceIcon

/** One insight: its icon, tinted by severity, and its message. */
@Composable
internal fun InsightRow(insight: AttendanceInsight) {
    val colors = MaterialTheme.colorScheme
    // The when has no else branch, so it must cover every AttendanceIcon value; adding a value
    // will not compile until it gets a colour here.
    val tint = when (insight.icon) {
        AttendanceIcon.ON_TRACK -> colors.primary
        AttendanceIcon.WARNING -> colors.tertiary
        AttendanceIcon.CRITICAL -> colors.error
        AttendanceIcon.INFO -> colors.onSurfaceVariant
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no content description, screen readers skip the icon and rely on the message text.
        Icon(insight.icon.imageVector, contentDescription = null, tint = tint, modifier = Modifier.size(28.dp))
        Text(insight.message, color = colors.onSurface, style = MaterialTheme.typography.bodyLarge)
    }
}
