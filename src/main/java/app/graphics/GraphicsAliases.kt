package app.graphics

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.geometry.Size

/** A painter modifier's painter, as its draw block reads it (LambdaDispatcher kind 1). */
interface PainterModifier {
    val painter: Painter
}
