/*
 * Gives theme colours, text styles and a shape short names. Each colour comes out as the Color's
 * packed 64-bit value reinterpreted as a Long. Two such Longs are therefore equal exactly when the
 * Colors are, and they are not ARGB ints.
 */
package app.ui

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// Members of the Material theme values under their short names, declared here so that this
// package's files see them (colours as packed Long values).
internal val ColorScheme.F: Long get() = surfaceContainer.value.toLong()
internal val ColorScheme.a: Long get() = primary.value.toLong()
internal val ColorScheme.b: Long get() = onPrimary.value.toLong()
internal val ColorScheme.q_3: Long get() = onSurface.value.toLong()
internal val ColorScheme.w: Long get() = error.value.toLong()
internal val ColorScheme.y: Long get() = errorContainer.value.toLong()
internal val ColorScheme.z: Long get() = onErrorContainer.value.toLong()
internal val Typography.g: TextStyle get() = titleLarge
internal val Typography.k: TextStyle get() = bodyMedium
internal val Shapes.e: CornerBasedShape get() = extraLarge
