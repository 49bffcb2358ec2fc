package y6

/** A Lottie composition's frame range: `l` start frame, `m` end frame. */
class a_2(@JvmField val l: Float, @JvmField val m: Float)
