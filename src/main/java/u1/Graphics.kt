package u1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.lerp

/*
 * Compose graphics under short names. The app code passes colors as packed Longs
 * (Color.value); the Color overloads serve callers that hold real Colors.
 */

private fun Long.color(): Color = Color(toULong())

private fun Color.packed(): Long = value.toLong()

/** Color statics: `g` Unspecified, `b` Black (packed); `b(c, a)` copy(alpha), `c` equals, `i` toString. */
object q_2 {
    @JvmField val g: Long = Color.Unspecified.packed()

    @JvmField val b: Long = Color.Black.packed()

    @JvmStatic fun b(color: Long, alpha: Float): Long = color.color().copy(alpha = alpha).packed()

    @JvmStatic fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    @JvmStatic fun c(first: Long, second: Long): Boolean = first == second

    /** Color's stability flag (read by app/attendance/AttendanceColors.java). */
    @JvmField val h: Int = 0

    @JvmStatic fun i(color: Long): String = color.color().toString()

    /** The boxed Color of a packed value (what `new q_2(packed)` stands for). */
    @JvmStatic fun box(color: Long): Any = color.color()
}

/** `a` RectangleShape, `d(argb)` Color(argb) packed, `p(a, b, t)` lerp. */
object d0_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic fun d(argb: Long): Long = Color(argb).packed()

    @JvmStatic fun p(start: Long, stop: Long, fraction: Float): Long = lerp(start.color(), stop.color(), fraction).packed()

    @JvmStatic fun p(start: Color, stop: Color, fraction: Float): Color = lerp(start, stop, fraction)
}

/** SolidColor. */
typealias i0_2 = SolidColor

fun i0_2(color: Long): SolidColor = SolidColor(color.color())
