package b1

/** The scope of a computed CompositionLocal default (reads other locals with b_2.t). */
typealias z1_2 = androidx.compose.runtime.CompositionLocalAccessorScope
