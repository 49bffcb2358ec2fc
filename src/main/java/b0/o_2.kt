package b0

/** The items of a lazy list, added to its scope. */
typealias o_2 = (androidx.compose.foundation.lazy.LazyListScope) -> Unit
