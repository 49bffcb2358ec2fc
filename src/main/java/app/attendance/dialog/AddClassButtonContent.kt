/*
 * Renders the add-class button's label: a confirming prompt while the chosen times are valid,
 * otherwise a message that the end time must come after the start.
 */
package app.attendance.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

class AddClassButtonContent(
    private val isValid: Boolean
) {
    @Composable
    fun RowScope.Content() {
        val text = if (isValid) "Add to Timetable" else "End time must be after start time"
        Text(text, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
    }
}
