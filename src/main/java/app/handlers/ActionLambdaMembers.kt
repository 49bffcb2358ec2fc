package app.handlers

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import channels.EventChannel
import nodes.LayoutNode

// Members ActionLambda calls under other names, handing on to the real public API.

/** Oklab components of a colour animation vector: L, a, b and alpha. */
internal val AnimationVector4D.x: Float get() = v2
internal val AnimationVector4D.y: Float get() = v3
internal val AnimationVector4D.z: Float get() = v4
internal val AnimationVector4D.alpha: Float get() = v1

/** The space colours are animated in: Oklab. */
internal val ColorSpaces.interpolation: ColorSpace get() = ColorSpaces.Oklab

/** The scope's draw context. */
internal fun DrawScope.context(): DrawContext = drawContext

internal fun DrawContext.canvas(): Canvas = canvas

/** What a save must bring back besides the canvas state: the size. */
internal fun DrawContext.snapshot(): Size = size

/** The entries of a vector, read by index. */
internal val <T> MutableVector<T>.content: List<T> get() = asMutableList()

internal fun EventChannel.send(event: Any?) {
    trySend(event)
}

internal fun EventChannel.emit(event: Any?) {
    trySend(event)
}

/** The node's attachment: a detached node is skipped with its subtree. */
internal val LayoutNode.state: Modifier.Node get() = node
internal val Modifier.Node.isVisible: Boolean get() = isAttached

// GraphicsLayerScope property setters under their JVM names.
internal fun GraphicsLayerScope.setScaleX(value: Float) { scaleX = value }
internal fun GraphicsLayerScope.setScaleY(value: Float) { scaleY = value }
internal fun GraphicsLayerScope.setAlpha(value: Float) { alpha = value }
internal fun GraphicsLayerScope.setShadowElevation(value: Float) { shadowElevation = value }
internal fun GraphicsLayerScope.setTransformOrigin(value: TransformOrigin) { transformOrigin = value }
internal fun GraphicsLayerScope.setShape(value: Shape) { shape = value }
internal fun GraphicsLayerScope.setClip(value: Boolean) { clip = value }
internal fun GraphicsLayerScope.setRenderEffect(value: RenderEffect?) { renderEffect = value }
internal fun GraphicsLayerScope.setAmbientShadowColor(value: Color) { ambientShadowColor = value }
internal fun GraphicsLayerScope.setSpotShadowColor(value: Color) { spotShadowColor = value }
