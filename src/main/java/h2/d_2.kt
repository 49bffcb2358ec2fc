package h2

/** Pointer velocity tracker. */
typealias d_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
