package app.input

/** DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor): the edit that deletes around the cursor. */
typealias Window = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
