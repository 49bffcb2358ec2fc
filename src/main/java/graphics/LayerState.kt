/*
 * Declares read-only layer properties that a graphics-layer modifier copies into its
 * GraphicsLayerScope.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The layer properties a graphics-layer modifier copies into its GraphicsLayerScope
 * (the fields of Compose's private SimpleGraphicsLayerModifier that the copied layer block reads).
 */
interface LayerState {
    val scaleX: Float
    val scaleY: Float
    val alpha: Float
    val shadowElevation: Float
    val rotationZ: Float
    val cameraDistance: Float
    /**
     * transformOrigin is the pivot for scale and rotation, given as fractions of the layer size.
     */
    val transformOrigin: TransformOrigin
    val shape: Shape
    /**
     * When clip is true, the layer's content is clipped to shape.
     */
    val clip: Boolean
    val ambientShadowColor: Color
    val spotShadowColor: Color
    val compositingStrategy: CompositingStrategy
}
