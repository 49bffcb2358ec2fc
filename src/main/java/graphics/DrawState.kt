package graphics

/** Compose's Canvas, as a draw scope's context hands it out. */
typealias DrawState = androidx.compose.ui.graphics.Canvas
