package g2

typealias l_2 = androidx.compose.ui.input.pointer.PointerEvent
