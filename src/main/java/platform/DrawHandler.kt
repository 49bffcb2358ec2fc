/*
 * Exposes a nullable draw block that takes the target canvas and a parent layer that may be null.
 */
package platform

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer

/** A layer's draw block (canvas, parent graphics layer), as Compose's owner layer holds it. */
interface DrawHandler {
    val onDraw: ((Canvas, GraphicsLayer?) -> Unit)?
}
