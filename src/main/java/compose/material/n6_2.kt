/*
 * Wraps Material3 Surface for callers that pass colours as packed Longs and defaults as a bitmask.
 * One entry forwards its arguments unchanged to x0.n6_2.a. The clickable one builds the Surface
 * itself and runs it on the caller's composer.
 */
package compose.material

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

/** Material3 Surface: a = Surface (as x0.n6_2.a), b = clickable Surface. Colours are packed Longs. */
object n6_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = x0.n6_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default)

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content). */
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float?, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        // Color(ULong) reads the Long's bits as Color's packed form. Set default bits pick
        // fallbacks: 0x4 forces enabled, 0x20 takes contentColorFor(container), and 0x40 makes
        // tonal elevation 0 dp. For example, default 0x24 gives an enabled surface whose content
        // colour is derived from its container. A null shape becomes RectangleShape and a null
        // shadow elevation becomes 0 dp.
        val surface: @Composable () -> Unit = {
            val container = Color(color.toULong())
            Surface(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = if (default and 0x4 != 0) true else enabled,
                shape = shape ?: RectangleShape,
                color = container,
                contentColor = if (default and 0x20 != 0) contentColorFor(container) else Color(contentColor.toULong()),
                tonalElevation = (if (default and 0x40 != 0) 0f else tonalElevation).dp,
                shadowElevation = (shadowElevation ?: 0f).dp,
                border = border,
                content = body,
            )
        }
        // Runs the lambda on the caller's composer with changed flags 0.
        @Suppress("UNCHECKED_CAST")
        (surface as (Composer, Int) -> Unit)(composer, 0)
    }
}
