package k1

/** SaverScope. */
typealias b_2 = androidx.compose.runtime.saveable.SaverScope
