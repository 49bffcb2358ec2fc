/*
 * Reads one member of the theme's ColorScheme, Typography or FontWeight per name; colours come
 * from the ULong of Color.value as a Long with the same 64 bits.
 */
package app.ui.home

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// Members of the Material theme values under their short names, declared here so that this
// package's files see them (colours as packed Long values).
internal val ColorScheme.a: Long get() = primary.value.toLong()
/**
 * The secondary colour's bits, converted the same way as primary.
 */
internal val ColorScheme.f: Long get() = secondary.value.toLong()
internal val ColorScheme.q_3: Long get() = onSurface.value.toLong()
/**
 * labelLargeEmphasized and displaySmallEmphasized belong to Material3's emphasized type scale.
 */
internal val Typography.B: TextStyle get() = labelLargeEmphasized
internal val Typography.h: TextStyle get() = titleMedium
internal val Typography.j: TextStyle get() = bodyLarge
internal val Typography.r: TextStyle get() = displaySmallEmphasized
/**
 * The numeric weight, for example 600 for SemiBold and 800 for ExtraBold.
 */
internal val FontWeight.d: Int get() = weight
internal val FontWeight.Companion.j: FontWeight get() = FontWeight.SemiBold
internal val FontWeight.Companion.l: FontWeight get() = FontWeight.ExtraBold

/** TextStyle.copy with a mask: the bits of mask mark the arguments left as they are. */
internal fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, unused5: Any?,
    letterSpacing: Long, unused7: Any?, lineHeight: Long, unused9: Any?, mask: Int,
): TextStyle = compose.material.copyTextStyle(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, mask)
