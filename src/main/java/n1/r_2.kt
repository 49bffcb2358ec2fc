package n1

typealias r_2 = androidx.compose.ui.Modifier.Node
