/*
 * Stacks a 24 dp icon over a labelMedium caption inside a TextButton, so icon and label form a
 * single click target. The composable body runs on the caller's composer.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** A text button showing an icon above its label (the About screen's contact links). */
fun IconLabelButton(modifier: Modifier, icon: Painter, label: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        TextButton(onClick = onClick, modifier = modifier) {
            // Centring keeps the caption under the middle of the icon whether the label is wider
            // or narrower than 24 dp.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The icon carries no content description of its own.
                Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
                // The 4 dp top padding is the only gap between the icon and its caption.
                Text(label, Modifier.padding(top = 4.dp), style = MaterialTheme.typography.labelMedium)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
