/*
 * Turns a captured no-argument source function into one-argument callbacks, with kind choosing the
 * behavior on each invoke. Most kinds only cast the argument to check its type, call source() and
 * return either Unit or the source's value. A few use that value to set a graphics layer's alpha,
 * draw a rectangle in a color, or publish range semantics.
 */
package app.animation

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.activity.BackEventCompat
import androidx.compose.ui.geometry.Offset
import graphics.ColorValue
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import ranges.Gradient
import semantics.RangeInfo
import semantics.Semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// One class for many small callbacks; kind picks how the argument and source() are used.
class LambdaAdapter(
    val kind: Int,
    val source: () -> Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { p1 as Boolean; source(); Unit }
        // Ignores the argument entirely and returns whatever source() yields.
        1 -> source()
        2 -> { p1 as Boolean; source(); Unit }
        3 -> { p1 as Boolean; source(); Unit }
        4 -> {
            p1 as Density
            val lhs = source() as Offset
            lhs
        }
        5 -> {
            p1 as BackEventCompat
            source()
        }
        6 -> {
            p1 as GraphicsLayerScope
            val alpha = (source() as Number).toFloat()
            p1.setAlpha(alpha)
            Unit
        }
        7 -> {
            p1 as DrawScope
            val color = (source() as ColorValue).value
            DrawScope.drawRect(p1, color, 0L, 0L, 0f, 126)
            Unit
        }
        8 -> {
            p1 as Throwable
            source()
            Unit
        }
        9 -> {
            p1 as Offset
            source()
            Unit
        }
        10 -> {
            p1 as Offset
            source()
            Unit
        }
        11 -> {
            p1 as SemanticsPropertyReceiver
            val start = source()
            // A NaN start becomes null and falls back to 0f on the next line; any other value is
            // used unclamped, so 1.5f gives a start of 1.5f.
            val startFloat = if ((start as Number).toFloat().isNaN()) null else start.let { start as Float }
            val startValue = startFloat?.toFloat() ?: 0f
            val end = Gradient(0f, 1f)
            Semantics.setRangeInfo(p1, RangeInfo(startValue, 0, end))
            Unit
        }
        12 -> {
            p1 as Float
            val unchecked = source() as Number
            // Returns the source value converted to Float; the Float argument is only
            // type-checked.
            unchecked.toFloat()
        }
        else -> {
            p1 as SemanticsPropertyReceiver
            val start = source()
            val startFloat = if ((start as Number).toFloat().isNaN()) null else start.let { start as Float }
            // Unlike kind 11, the start is clamped to 0..1: 1.5f becomes 1f, -0.2f becomes 0f and
            // NaN becomes 0f.
            val startValue = (startFloat?.toFloat() ?: 0f).coerceIn(0f, 1f)
            val end = Gradient(0f, 1f)
            Semantics.setRangeInfo(p1, RangeInfo(startValue, 0, end))
            Unit
        }
    }
}
