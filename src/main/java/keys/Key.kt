package keys

/** Compose's AlignmentLine. */
typealias Key = androidx.compose.ui.layout.AlignmentLine
