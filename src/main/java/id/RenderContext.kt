package id

/** Compose's DrawContext; `canvas()`, `snapshot()` (the size) are extensions beside the caller. */
typealias RenderContext = androidx.compose.ui.graphics.drawscope.DrawContext
