/*
 * Gives the current keyframe, the start and end progress, and checks whether a value must be
 * recomputed at a given progress.
 */
package b7

import l7.a_2

/** The keyframes of an animation (Lottie KeyframesWrapper). */
interface b_2 {
    fun isEmpty(): Boolean

    /** The current keyframe. */
    fun c(): a_2

    /** Whether the value changed at this progress. */
    fun d(scale: Float): Boolean

    /** Start delay progress. */
    fun e(): Float

    /** End progress. */
    fun g(): Float

    /** Whether the cached value can be used at this progress. */
    fun a(scale: Float): Boolean
}
