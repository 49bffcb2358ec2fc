package b3

/** FontStyle (p_2(0) Normal, p_2(1) Italic). */
typealias p_2 = androidx.compose.ui.text.font.FontStyle
