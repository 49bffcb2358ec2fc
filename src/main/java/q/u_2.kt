package q

/** The scope of AnimatedVisibility content. */
typealias u_2 = androidx.compose.animation.AnimatedVisibilityScope
