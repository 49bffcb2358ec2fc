package x2

/** A span's text style. */
typealias d0_2 = androidx.compose.ui.text.SpanStyle
