/*
 * Places the placeable at the origin; because the layout is as wide as the placeable, the
 * right-to-left mirroring of placeRelative still gives x 0.
 */
package c0

import androidx.compose.ui.layout.Placeable

/** The placement block of a layout whose size is the placeable's own: places it at the origin (kind is the caller's case). */
class n_2(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
