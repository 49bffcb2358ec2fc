package app.input

/** DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor): the edit that deletes around the cursor. */
typealias Window = androidx.compose.ui.text.input.DeleteSurroundingTextCommand

/** TextFieldValue: a text field's text and selection, as value-change callbacks receive it. */
typealias InputEvent = androidx.compose.ui.text.input.TextFieldValue
