package l7

/** An animation keyframe: start and end values between start and end progress. */
open class a_2(
    @JvmField val startValue: Any?,
    @JvmField val endValue: Any?,
    @JvmField val startProgress: Float,
    @JvmField val endProgress: Float,
)
