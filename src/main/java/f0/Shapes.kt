/*
 * Builds rounded corner shapes from plain numbers taken as dp, so callers need no Dp values.
 */
package f0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** CornerBasedShape (the shape type the calls pass around). */
typealias e_2 = CornerBasedShape

/** RoundedCornerShape: `a` CircleShape, `a(all)`, `b(topStart, topEnd, bottomEnd, bottomStart)`, sizes in dp. */
object f_2 {
    /**
     * CircleShape is a RoundedCornerShape with 50 percent corners, so it fits the same type as the
     * sized shapes.
     */
    @JvmField val a: RoundedCornerShape = CircleShape

    /**
     * Every corner gets the same radius: a(8) rounds all four corners by 8 dp.
     */
    @JvmStatic fun a(size: Number): RoundedCornerShape = RoundedCornerShape(size.toFloat().dp)

    @JvmStatic fun b(topStart: Number, topEnd: Number, bottomEnd: Number, bottomStart: Number): RoundedCornerShape =
        RoundedCornerShape(topStart.toFloat().dp, topEnd.toFloat().dp, bottomEnd.toFloat().dp, bottomStart.toFloat().dp)
}
