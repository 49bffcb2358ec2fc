package app.vector

/** ImageVector.Builder under its short name (see a2.f_2; `build()` and `addPath` in app.db). */
typealias ImageVectorBuilder = a2.f_2

/** PathBuilder. */
typealias PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder

/** A new PathBuilder (the constructor takes an unused argument). */
fun PathBuilder(@Suppress("UNUSED_PARAMETER") unused: Int): PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()

/** PathNode and the node kinds the icon code adds directly. */
typealias PathNode = androidx.compose.ui.graphics.vector.PathNode
typealias MoveToNode = androidx.compose.ui.graphics.vector.PathNode.MoveTo
typealias HorizontalToNode = androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
typealias RelativeLineToNode = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
typealias RelativeHorizontalToNode = androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
typealias RelativeCurveToNode = androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
typealias RelativeReflectiveCurveToNode = androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
typealias CloseNode = androidx.compose.ui.graphics.vector.PathNode.Close
