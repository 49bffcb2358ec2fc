package g2

/** PointerInputChange. */
typealias t_2 = androidx.compose.ui.input.pointer.PointerInputChange
