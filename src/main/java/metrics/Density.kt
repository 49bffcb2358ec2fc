package metrics

typealias Density = androidx.compose.ui.unit.Density
