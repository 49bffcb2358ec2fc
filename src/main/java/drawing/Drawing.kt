package drawing

/** DrawScope; `DrawScope.drawRect(scope, color, ...)` is an extension in the callers' packages. */
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
