package app.vector


/** PathBuilder. */
typealias PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder

/** A new PathBuilder (the constructor takes an unused argument). */
fun PathBuilder(@Suppress("UNUSED_PARAMETER") unused: Int): PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()
