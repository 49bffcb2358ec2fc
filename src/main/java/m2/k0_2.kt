package m2

/** ObserverModifierNode (`a()` = onObservedReadsChanged, an extension in the callers' packages). */
typealias k0_2 = androidx.compose.ui.node.ObserverModifierNode
