/*
 * A mutable timing record (delay, duration, interpolator, repeats) with value equality over all
 * five fields.
 */
package app.motion

import android.animation.TimeInterpolator

/** When and how one property of a motion spec animates. */
class MotionTiming {
    @JvmField var delay: Long = 0
    @JvmField var duration: Long = 300
    @JvmField var interpolator: TimeInterpolator? = null
    @JvmField var repeatCount: Int = 0
    @JvmField var repeatMode: Int = 1

    /**
     * Interpolators compare by class only, so two instances of the same interpolator class count
     * as equal. hashCode and toString also use the class, which keeps the hashes of equal timings
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is MotionTiming && delay == other.delay && duration == other.duration && repeatCount == other.repeatCount &&
            repeatMode == other.repeatMode && interpolator?.javaClass == other.interpolator?.javaClass

    override fun hashCode(): Int =
        (((delay.hashCode() * 31 + duration.hashCode()) * 31 + (interpolator?.javaClass?.hashCode() ?: 0)) * 31 + repeatCount) * 31 + repeatMode

    override fun toString(): String =
        "MotionTiming(delay=$delay, duration=$duration, interpolator=${interpolator?.javaClass}, repeatCount=$repeatCount, repeatMode=$repeatMode)"
}
