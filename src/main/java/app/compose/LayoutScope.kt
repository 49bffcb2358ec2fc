package app.compose

/** Placeable.PlacementScope: the receiver of a layout's placement block. */
typealias LayoutScope = androidx.compose.ui.layout.Placeable.PlacementScope
