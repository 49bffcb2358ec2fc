package app.text

/** TextLayoutResult: the laid-out text an onTextLayout callback receives. */
typealias TextLayout = androidx.compose.ui.text.TextLayoutResult
