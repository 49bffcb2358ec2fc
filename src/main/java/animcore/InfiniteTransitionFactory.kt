/*
 * Adapts Compose animation-core tweens and easings to the names the transition specs use.
 * DurationSpec hands every member to a TweenSpec, and the factory's tween always builds one with
 * zero delay. The LinearEasing object wraps two Compose curves as EasingCurve values.
 */
package animcore

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import easing.EasingCurve

// Compose animation-core's tween() and easings under the names the transition specs use.

/** A tween: [durationMillis] long after [delay] ms, on [easing]. */
class DurationSpec<T>(durationMillis: Int, delay: Int, easing: Easing) :
    DurationBasedAnimationSpec<T> by TweenSpec(durationMillis, delay, easing)

object InfiniteTransitionFactory {
    /** tween(durationMillis, easing = easing); [defaults] is the default mask (no delay). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun <T> tween(durationMillis: Int, defaults: Int, easing: Easing): DurationSpec<T> =
        DurationSpec(durationMillis, 0, easing)
}

object LinearEasing {
    /**
     * Despite the object's name, this curve is FastOutSlowIn and not linear.
     */
    @JvmField
    val defaultEasing: EasingCurve = EasingCurve { FastOutSlowInEasing.transform(it) }

    @JvmField
    val linearEasing: EasingCurve = EasingCurve { androidx.compose.animation.core.LinearEasing.transform(it) }
}
