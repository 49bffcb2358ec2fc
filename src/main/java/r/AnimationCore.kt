/*
 * Holds animation-core converters, a tween builder and the four standard easing curves as static
 * fields.
 */
package r

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntSize

/** AnimationSpec helpers: `r(duration, mask, easing)` = tween(duration, easing) (mask bit 2: easing left at FastOutSlowIn); `q` = IntSize.VectorConverter. */
object d_2 {
    @JvmField val q = IntSize.VectorConverter

    /** Float.VectorConverter. */
    @JvmField val j = Float.VectorConverter

    /**
     * Delay is always 0. Bit value 4 in mask, or a null easing, picks FastOutSlowIn: r(300, 4,
     * LinearEasing) eases FastOutSlowIn, while r(300, 0, LinearEasing) stays linear.
     */
    @JvmStatic
    fun r(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Any?> =
        tween(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}

/** Easing curves: a FastOutSlowIn, b LinearOutSlowIn, c FastOutLinearIn, d Linear. */
object u_2 {
    /**
     * Each field points at the library's shared easing object.
     */
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = LinearOutSlowInEasing
    @JvmField val c: Easing = FastOutLinearInEasing
    @JvmField val d: Easing = LinearEasing
}
