package app.ui.indicator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.font.FontWeight

/**
 * The subject's attendance as a ring with the rounded percent inside, coloured from the error
 * colour (0 %) to primary (100 %).
 */
@Composable
fun PercentageCircle(modifier: Modifier = Modifier, percentage: Float) {
    val fraction = (percentage / 100f).coerceIn(0f, 1f)
    val color = lerp(MaterialTheme.colorScheme.error, MaterialTheme.colorScheme.primary, fraction)
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            progress = { fraction },
            modifier = Modifier.fillMaxSize(),
            color = color,
            trackColor = MaterialTheme.colorScheme.surfaceVariant,
        )
        Text(
            text = "%.0f%%".format(percentage),
            style = MaterialTheme.typography.labelMedium,
            fontWeight = FontWeight.Bold,
            color = color,
        )
    }
}
