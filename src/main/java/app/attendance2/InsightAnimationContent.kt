package app.attendance2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.handlers.AttendanceIcon

/** Content of the "insight_animation" AnimatedContent: `e` draws one insight (icon and message). */
object m_2 {
    @JvmField
    val e: ComposableLambda = composableLambdaInstance(-1870411042, false) { _: Any?, state: Any?, composer: Composer, _: Int ->
        val content: @Composable () -> Unit = { InsightRow(state as AttendanceInsight) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun InsightRow(insight: AttendanceInsight) {
    val colors = MaterialTheme.colorScheme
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
        Icon(insight.icon.imageVector, contentDescription = null, tint = tint, modifier = Modifier.size(28.dp))
        Text(insight.message, color = colors.onSurface, style = MaterialTheme.typography.bodyLarge)
    }
}
