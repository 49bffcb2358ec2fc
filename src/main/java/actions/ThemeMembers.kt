/*
 * Reads theme values through short extension names: colours as the raw 64-bit pattern of each
 * Color, plus a typography style, a shape and the bold weight.
 */
package actions

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// Members of the Material theme values under their short names, declared here so that this
// package's files see them (colours as packed Long values).
@get:JvmName("getOutline")
internal val ColorScheme.A: Long get() = outline.value.toLong()
/**
 * Each Long holds Color.value's bits unchanged, so Color(x.toULong()) restores the exact colour,
 * including its colour space.
 */
internal val ColorScheme.F: Long get() = surfaceContainer.value.toLong()
internal val ColorScheme.a: Long get() = primary.value.toLong()
internal val ColorScheme.c: Long get() = primaryContainer.value.toLong()
internal val ColorScheme.d: Long get() = onPrimaryContainer.value.toLong()
internal val ColorScheme.q_3: Long get() = onSurface.value.toLong()
internal val ColorScheme.w: Long get() = error.value.toLong()
internal val Typography.j: TextStyle get() = bodyLarge
internal val Shapes.e: CornerBasedShape get() = extraLarge
/**
 * FontWeight.Bold is weight 700.
 */
internal val FontWeight.Companion.k: FontWeight get() = FontWeight.Bold
