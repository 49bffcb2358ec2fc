package app.graphics

import androidx.compose.ui.graphics.painter.Painter

/** A painter modifier's painter, as its draw block reads it (LambdaDispatcher kind 1). */
interface PainterModifier {
    val painter: Painter
}
