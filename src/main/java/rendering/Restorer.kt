/*
 * Puts a DrawContext back after a transformed draw.
 */
package rendering

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Undoes a save taken in a draw context, as DrawScope.withTransform does: canvas restore, then the saved size. */
object Restorer {
    @JvmStatic
    fun restore(context: DrawContext, size: Size) {
        // Needs a matching earlier canvas.save(). The size argument should be the one read before
        // the transform changed it.
        context.canvas.restore()
        context.size = size
    }
}
