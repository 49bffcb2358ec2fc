package app.animation

import androidx.compose.ui.graphics.drawscope.DrawScope

// DrawScope.drawRect with a default mask (mask bits 1.. leave topLeft, size, alpha ... at their defaults).
internal fun DrawScope.Companion.drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) =
    scope.drawRect(compose.material.unpackColor(color), alpha = if (mask and 8 != 0) 1f else alpha)
