/*
 * Holds fixed padding amounts, and a placement step that shifts a placeable back by a pixel
 * offset.
 */
package y0

import androidx.compose.ui.layout.Placeable

/** The padding (dp) by which a layout's semantics bounds grow: `a` horizontally, `b` vertically. */
object b_2 {
    @JvmField val a: Float = 10f
    @JvmField val b: Float = 10f
}

/** Places [placeable] back by [radiusPx] on one axis (0 horizontal, 1 vertical), undoing the wider measure. */
class a_2(private val radiusPx: Int, private val axis: Int, private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        // For example, radiusPx 10 on axis 0 places the child at x = -10, y = 0; any axis other
        // than 0 counts as vertical.
        if (axis == 0) placeable.place(-radiusPx, 0) else placeable.place(0, -radiusPx)
    }
}
