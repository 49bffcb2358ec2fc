/*
 * Turns back-gesture progress into graphics-layer scale factors for a shrinking sheet.
 */
package app.material

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import kotlin.math.min

/**
 * How far a modal bottom sheet shrinks while a back gesture is in progress (Material3's sheet
 * shrinks by at most 48 dp in width and 24 dp in height at full progress). A size that is NaN or 0
 * keeps scale 1.
 */
object ScaleUtils {
    fun scaleX(scope: GraphicsLayerScope, progress: Float): Float =
        scale(scope.size.width, with(scope) { 48.dp.toPx() }, progress)

    fun scaleY(scope: GraphicsLayerScope, progress: Float): Float =
        scale(scope.size.height, with(scope) { 24.dp.toPx() }, progress)

    /**
     * Example: a width of 480 px with 48 dp = 96 px and progress 0.5 gives 1 - 96 * 0.5 / 480 =
     * 0.9. A length under the cap shrinks to 1 - progress.
     */
    private fun scale(length: Float, maxShrink: Float, progress: Float): Float =
        if (length.isNaN() || length == 0f) 1f else 1f - min(maxShrink, length) * progress / length
}
