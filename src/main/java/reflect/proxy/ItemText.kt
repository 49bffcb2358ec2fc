/*
 * Draws a titled block of text lines in a composer the caller supplies, reading typography and
 * colours from the current MaterialTheme.
 */
package reflect.proxy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A details row: the title, then each line below it. */
object ItemText {
    @JvmStatic
    fun show(modifier: Modifier, title: String, lines: List<*>, composer: Composer, changed: Int) {
        // The column puts 6 dp between every pair of children, so the title and the first line are
        // also 6 dp apart.
        val content: @Composable () -> Unit = {
            Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                // Each item is shown through toString(), so a null item appears as "null". An
                // empty list shows only the title.
                lines.forEach { line ->
                    Text(
                        line.toString(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
