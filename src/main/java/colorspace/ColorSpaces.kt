package colorspace

/** Compose's ColorSpace. */
typealias ColorSpace = androidx.compose.ui.graphics.colorspace.ColorSpace

/** Compose's ColorSpaces; `interpolation` (Oklab, the space colours are animated in) is an extension beside its caller. */
typealias ColorSpaces = androidx.compose.ui.graphics.colorspace.ColorSpaces
