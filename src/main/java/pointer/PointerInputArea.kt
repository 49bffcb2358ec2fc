package pointer

typealias PointerInputArea = androidx.compose.ui.input.pointer.PointerInputScope
