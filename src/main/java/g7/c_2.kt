/*
 * Formats a scale pair as XxY, for example 1.5x2.0.
 */
package g7

/** A pair of scale factors (x, y) as keyframe values carry them. */
class c_2(@JvmField val scaleX: Float, @JvmField val scaleY: Float) {
    override fun toString(): String = "${scaleX}x$scaleY"
}
