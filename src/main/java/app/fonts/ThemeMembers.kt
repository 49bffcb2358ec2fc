package app.fonts

import androidx.compose.ui.text.font.FontWeight

// Members of the Material theme values under their compiled names, declared here so that this
// package's files see them (colours as packed Long values). Generated for G0b; see /work/plan/notes/G0b.md.
internal val FontWeight.Companion.h: FontWeight get() = FontWeight.Normal
