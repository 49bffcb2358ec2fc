package app.nodes

/** The coordinates of a placed layout. */
typealias LayoutCoords = androidx.compose.ui.layout.LayoutCoordinates
