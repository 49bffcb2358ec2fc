/*
 * Gives a RoundedCornerShape with one radius on every corner; for example, of(12) rounds all four
 * corners by 12 dp.
 */
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape with all four corners of one radius in dp. */
object RoundedShapes {
    @JvmStatic
    fun of(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
