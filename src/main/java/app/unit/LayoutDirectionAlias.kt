package app.unit

/** LayoutDirection (Ltr, Rtl). */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
