package geometry

typealias Point = androidx.compose.ui.geometry.Offset
