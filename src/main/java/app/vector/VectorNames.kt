package app.vector

import androidx.compose.ui.graphics.vector.PathNode

/** ImageVector.Builder under its short name (see a2.f_2; `build()` and `addPath` in app.db). */
typealias ImageVectorBuilder = a2.f_2

/** PathBuilder. */
typealias PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder

/** A new PathBuilder (the constructor takes an unused argument). */
fun PathBuilder(@Suppress("UNUSED_PARAMETER") unused: Int): PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()

typealias RelativeCurveToNode = androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
