package app.lazy

/** The list scope compiled list builders fill (b0.g_2 over LazyListScope). */
typealias LazyListScope = b0.g_2
