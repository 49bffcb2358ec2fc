/*
 * Reads the theme's headlineSmall style and the Bold weight and returns them unchanged.
 */
package app.update

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// Members of the Material theme values under their short names, declared here so that this
// package's files see them (colours as packed Long values).
internal val Typography.f: TextStyle get() = headlineSmall
/**
 * Bold is weight 700.
 */
internal val FontWeight.Companion.k: FontWeight get() = FontWeight.Bold
