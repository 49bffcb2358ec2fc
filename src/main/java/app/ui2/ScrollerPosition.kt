@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui2

/** TextFieldScrollerPosition(orientation, offset), as its saver restores it. */
typealias ScrollerPosition = app.text.TextFieldScrollerPosition
