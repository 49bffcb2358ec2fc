package r

/** An animated value's state (read as a State). */
typealias l1_2 = androidx.compose.runtime.State<Any?>
