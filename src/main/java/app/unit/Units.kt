package app.unit

typealias LayoutBounds = androidx.compose.ui.unit.IntRect
typealias PixelDensity = androidx.compose.ui.unit.Density
