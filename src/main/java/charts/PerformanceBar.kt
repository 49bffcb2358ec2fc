package charts

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * One bar of the subject-wise chart: the label and "NN%" above a track filled to [percentage]
 * (0..100), growing in after [delayMillis].
 */
fun PerformanceBar(label: String, percentage: Float, delayMillis: Long, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { PerformanceBarContent(label, percentage, delayMillis) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun PerformanceBarContent(label: String, percentage: Float, delayMillis: Long) {
    val fraction = remember { Animatable(0f) }
    LaunchedEffect(percentage) {
        fraction.animateTo((percentage / 100f).coerceIn(0f, 1f), tween(800, delayMillis.toInt()))
    }
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
            Text("${percentage.toInt()}%", style = MaterialTheme.typography.labelLarge)
        }
        val shape = RoundedCornerShape(50)
        Box(
            Modifier.fillMaxWidth().height(12.dp).clip(shape)
                .background(MaterialTheme.colorScheme.surfaceVariant)
        ) {
            Box(
                Modifier.fillMaxWidth(fraction.value).height(12.dp).clip(shape)
                    .background(if (percentage >= 75f) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error)
            )
        }
    }
}
