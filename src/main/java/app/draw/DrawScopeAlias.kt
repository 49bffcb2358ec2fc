package app.draw

/** DrawScope. */
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
