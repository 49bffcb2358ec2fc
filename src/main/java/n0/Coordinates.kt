package n0

/** LayoutCoordinates of a layout that positions another (`z(child)` = its position here, in app.lambda). */
typealias e_2 = androidx.compose.ui.layout.LayoutCoordinates
