package g2

typealias m_2 = androidx.compose.ui.input.pointer.PointerEventPass
