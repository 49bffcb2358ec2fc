/*
 * Computes three derived values from a pair of MutableStates, selected by kind. Kind 0 ORs two
 * Booleans, and kind 1 ORs a Boolean with whether a ClassSchedule is present. Every other kind
 * returns 0 when either state is null; otherwise it returns the quadrant, 1 to 4, of an offset
 * relative to a position.
 */
package app.attendance2

import t1.a
import app.model.ClassSchedule
import androidx.compose.runtime.MutableState as i1_2
import androidx.compose.ui.layout.LayoutCoordinates
import t1.b_2

class InsightStateLambda(
    private val first: i1_2<*>,
    private val second: i1_2<*>,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            // Because || short-circuits, the second state is not read or cast once the first is
            // true.
            0 -> (first.value as Boolean) || (second.value as Boolean)
            1 -> (first.value as Boolean) || (second.value as ClassSchedule?) != null
            else -> {
                if (first.value != null && second.value != null) {
                    val position = (first.value as LayoutCoordinates).x(0L)
                    val offset = (second.value as b_2).a
                    // Each packed Long holds the x float in its high 32 bits and the y float in
                    // its low 32 bits.
                    val positionX = Float.fromBits((position shr 32).toInt())
                    val positionY = Float.fromBits((position and 0xffffffffL).toInt())
                    val offsetX = Float.fromBits((offset shr 32).toInt())
                    val offsetY = Float.fromBits((offset and 0xffffffffL).toInt())
                    // 1 and 3 lie at or left of the position, 2 and 4 right of it; 1 and 2 lie above it
                    if (offsetX <= positionX) {
                        // Ties fall in specific quadrants: an equal x counts as left because the
                        // test is <=, and an equal y counts as below because the test is strict.
                        // So an offset equal to the position gives 3.
                        if (offsetY < positionY) 1 else 3
                    } else {
                        if (offsetY < positionY) 2 else 4
                    }
                } else {
                    0
                }
            }
        }
}
