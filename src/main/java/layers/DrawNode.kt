/*
 * Describes a drawing node that may hold a recorded GraphicsLayer, with flags that tell callers
 * whether it is enabled and attached.
 */
package layers

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer

/** A draw node that may draw a recorded graphics layer before its own content. */
interface DrawNode {
    /** The recorded layer, if any. */
    val layer: GraphicsLayer?
    val isEnabled: Boolean
    val isAttached: Boolean

    /** Draws the node's own content. */
    fun draw(scope: DrawScope)
}
