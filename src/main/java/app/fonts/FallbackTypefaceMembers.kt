package app.fonts

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

/** The generic family's name. */
internal val GenericFontFamily.g: String get() = name

/** The font weight's numeric value. */
internal val FontWeight.d: Int get() = weight
