package app.graphics

/** Painter. */
typealias Painter = androidx.compose.ui.graphics.painter.Painter

/** Size (geometry). */
typealias Size = androidx.compose.ui.geometry.Size

/** GraphicsLayerScope. */
typealias GraphicsLayerScope = androidx.compose.ui.graphics.GraphicsLayerScope

/** TransformOrigin of a graphics layer. */
typealias TransformOrigin = androidx.compose.ui.graphics.TransformOrigin

/** Shape: makes the outline drawn by app.focus.LambdaDispatcher kinds 25 and 27. */
typealias OutlineProvider = androidx.compose.ui.graphics.Shape

/** A painter modifier's painter, as its draw block reads it (LambdaDispatcher kind 1). */
interface PainterModifier {
    val painter: Painter
}
