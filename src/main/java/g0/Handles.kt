package g0

/** The text field selection handle being dragged (foundation's Handle). */
enum class h0_2 { Cursor, SelectionStart, SelectionEnd }
