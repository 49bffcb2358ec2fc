package app.fonts

import androidx.compose.ui.text.font.FontWeight

// Members of the Material theme values under their short names, declared here so that this
// package's files see them (colours as packed Long values).
internal val FontWeight.Companion.h: FontWeight get() = FontWeight.Normal
