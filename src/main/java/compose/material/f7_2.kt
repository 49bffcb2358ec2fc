/*
 * Applies two animated states to a graphics layer each time the layer block runs, using one scale
 * for both axes.
 */
package compose.material

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Layer block of a fading, scaling slot: alpha = [alpha].value, scale = [scale].value (kind 1). */
class x4_2(@JvmField val alpha: State<Any?>, @JvmField val scale: State<Any?>, @JvmField val kind: Int) : (GraphicsLayerScope) -> Unit {
    /**
     * Both state values must be numbers; a null or any other value makes the casts throw.
     */
    override fun invoke(layer: GraphicsLayerScope) {
        val s = (scale.value as Number).toFloat()
        layer.scaleX = s
        layer.scaleY = s
        layer.alpha = (alpha.value as Number).toFloat()
    }
}
