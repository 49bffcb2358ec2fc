/*
 * Wraps Compose's ImageVector.Builder and PathBuilder so vector icons can be built from positional
 * arguments, with bitmasks marking the slots left at their defaults. A path is traced with h_2's
 * commands, and its nodes are read from d. The companion's a adds those nodes to an f_2, and b
 * builds the final ImageVector once every path has been added.
 */
package a2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder(name, width, height, viewportW, viewportH, tint, blendMode, autoMirror, mask); `b()` = build. */
class f_2(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int,
) {
    /**
     * A mask with 0x20 set leaves the tint Unspecified; otherwise the packed tint is unpacked. The
     * blend mode is always SrcIn, whatever blendMode holds. Example: mask 0xA0 gives an
     * unspecified tint and no auto-mirroring.
     */
    private val builder = ImageVector.Builder(
        name, width.dp, height.dp, viewportWidth, viewportHeight,
        if (mask and 0x20 != 0) Color.Unspecified else compose.material.unpackColor(tint),
        BlendMode.SrcIn, if (mask and 0x80 != 0) false else autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill, fillAlpha, strokeAlpha); mask bit 4 / 6 leave the alphas at 1. */
        @JvmStatic
        fun a(builder: f_2, pathData: List<PathNode>, fill: Brush?, fillAlpha: Float, strokeAlpha: Float, mask: Int) {
            // Example: mask 0x50 sets both bits, so the fill and stroke alphas are 1 whatever
            // values are passed.
            builder.builder.addPath(
                pathData, fill = fill, fillAlpha = if (mask and 0x10 != 0) 1f else fillAlpha,
                strokeAlpha = if (mask and 0x40 != 0) 1f else strokeAlpha,
            )
        }
    }
}

/** PathBuilder: n moveTo, l lineTo, j/k horizontal (abs/rel), s/t vertical (abs/rel), h curveToRelative, p reflectiveCurveToRelative, f close; `d` = nodes. */
class h_2(unused: Int) {
    private val path = PathBuilder()
    /**
     * d reads the builder's nodes at the moment it is called, so read it only after the last
     * command.
     */
    val d: List<PathNode> get() = path.nodes
    fun n(x: Float, y: Float) { path.moveTo(x, y) }
    fun l(x: Float, y: Float) { path.lineTo(x, y) }
    fun m(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun j(x: Float) { path.horizontalLineTo(x) }
    fun k(dx: Float) { path.horizontalLineToRelative(dx) }
    fun s(y: Float) { path.verticalLineTo(y) }
    fun t(dy: Float) { path.verticalLineToRelative(dy) }
    /**
     * The six values are the first control point, the second control point and the end point, each
     * relative to the current point.
     */
    fun h(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float) { path.curveToRelative(a, b, c, d, e, f) }
    /**
     * The first control point is the reflection of the previous curve's second control point, so
     * only the second control point and the end point are given.
     */
    fun p(a: Float, b: Float, c: Float, d: Float) { path.reflectiveCurveToRelative(a, b, c, d) }
    fun f() { path.close() }
}
