package app.compose

typealias ListScope = androidx.compose.foundation.lazy.LazyListScope
