package u2

/** The receiver of a semantics block. */
typealias k_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
