/*
 * Calls Material3 Surface for code that passes colors as packed Long values and marks unset
 * arguments with a bit mask.
 */
package x0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Material3 Surface with an explicit composer: colours packed, elevations in dp, `default` marks unset arguments. */
object n6_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int
    ) {
        // content must already be a composable lambda; anything else fails this cast.
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        // toULong keeps the Long's bit pattern, so each color is rebuilt unchanged. A null
        // modifier or shape becomes Modifier or RectangleShape. When bit 0x8 of default is set,
        // contentColorFor picks the matching color for the container; for example, default = 8
        // ignores the contentColor argument.
        val surface: @Composable () -> Unit = {
            val container = Color(color.toULong())
            Surface(
                modifier = modifier ?: Modifier,
                shape = shape ?: RectangleShape,
                color = container,
                contentColor = if (default and 0x8 != 0) contentColorFor(container) else Color(contentColor.toULong()),
                tonalElevation = tonalElevation.dp,
                shadowElevation = shadowElevation.dp,
                border = border,
                content = body
            )
        }
        @Suppress("UNCHECKED_CAST")
        (surface as (Composer, Int) -> Unit)(composer, 0)
    }
}
