@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.editing

/**
 * TextFieldPreparedSelection: a text field's text and selection as a key command edits them. The
 * class is internal to Compose foundation, so naming it needs the suppression above.
 */
typealias TextCursor = androidx.compose.foundation.text.selection.TextFieldPreparedSelection
