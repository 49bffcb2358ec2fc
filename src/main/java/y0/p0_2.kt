package y0

/** The window insets handed to the scaffold layout. */
typealias p0_2 = androidx.compose.foundation.layout.WindowInsets
