package b0

/** LazyItemScope (receiver of list item content). */
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
