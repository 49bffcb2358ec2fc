@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.text

/**
 * TextFieldScrollerPosition: the scroll position of a single-line or multi-line BasicTextField. The
 * class is internal to Compose foundation, so naming it needs the suppression above.
 */
typealias TextFieldScrollerPosition = androidx.compose.foundation.text.TextFieldScrollerPosition
