package b0

typealias c0_2 = androidx.compose.foundation.lazy.LazyListState
