/*
 * Shapes cards stacked in a group. For size 3, index 0 rounds its top corners by 20 dp and its
 * bottom corners by 4 dp, index 1 uses 4 dp all round, and index 2 is the reverse of index 0. A
 * lone card gets 20 dp everywhere.
 */
package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The shape of item index of a group of size cards: round outer corners, small inner ones. */
fun groupItemShape(index: Int, size: Int): Shape {
    val outer = 20.dp
    val inner = 4.dp
    return when {
        size == 1 -> RoundedCornerShape(outer)
        index == 0 -> RoundedCornerShape(outer, outer, inner, inner)
        index == size - 1 -> RoundedCornerShape(inner, inner, outer, outer)
        else -> RoundedCornerShape(inner)
    }
}
