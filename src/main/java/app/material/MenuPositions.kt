/*
 * Finds where a menu should grow from, given the anchor's and the menu's window bounds. On each
 * axis, a menu wholly past the anchor pivots on its near edge; otherwise it pivots on the centre
 * of the overlap of the two ranges, as a fraction of the menu's size.
 */
package app.material

import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntRect

object MenuPositions {
    /**
     * Transform origin of a menu opened from an anchor: the anchor's centre (or the edge it
     * touches) relative to the menu bounds, as fractions of the menu size.
     */
    fun pack(anchorBounds: IntRect, menuBounds: IntRect): TransformOrigin {
        // Example: anchor 100..200 and menu 50..250 (width 200) overlap on 100..200, whose centre
        // is 150, so the pivot is (150 - 50) / 200 = 0.5. The zero-width test comes after the edge
        // tests, so the division never gets 0.
        val pivotX = when {
            menuBounds.left >= anchorBounds.right -> 0f
            menuBounds.right <= anchorBounds.left -> 1f
            menuBounds.width == 0 -> 0f
            else -> {
                val intersectionCenter = (maxOf(anchorBounds.left, menuBounds.left) + minOf(anchorBounds.right, menuBounds.right)) / 2
                (intersectionCenter - menuBounds.left).toFloat() / menuBounds.width
            }
        }
        val pivotY = when {
            menuBounds.top >= anchorBounds.bottom -> 0f
            menuBounds.bottom <= anchorBounds.top -> 1f
            menuBounds.height == 0 -> 0f
            else -> {
                val intersectionCenter = (maxOf(anchorBounds.top, menuBounds.top) + minOf(anchorBounds.bottom, menuBounds.bottom)) / 2
                (intersectionCenter - menuBounds.top).toFloat() / menuBounds.height
            }
        }
        return TransformOrigin(pivotX, pivotY)
    }
}
