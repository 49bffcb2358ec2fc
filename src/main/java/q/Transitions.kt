/*
 * Gives compose-animation types short aliases and wraps some of their operations as plain
 * functions: enter and exit transitions built from anim.TransitionData, combining with plus, a
 * clipping SizeTransform, hash steps and two composer-bound helpers. Those helpers write into the
 * caller's composer at its current slot, so they belong inside composition.
 */
package q

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

// compose-animation types under their short names (members are extensions in the callers' packages).
typealias j0_2 = EnterTransition
typealias k0_2 = ExitTransition
typealias v0 = androidx.compose.animation.SizeTransform
typealias p_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>

/** EnterTransition built from the transition data of anim.Transitions. */
fun j0_2(data: anim.TransitionData): EnterTransition = anim.Transitions.enter(data)

/** ExitTransition built from the transition data. */
fun k0_2(data: anim.TransitionData): ExitTransition = anim.Transitions.exit(data)

/** `a(other)` = plus. */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

/** `a(other)` = plus. */
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other

/** `a(composer)` = rememberSplineBasedDecay<Float>(). */
object x0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(composer: androidx.compose.runtime.Composer): androidx.compose.animation.core.DecayAnimationSpec<Float> {
        val read: @androidx.compose.runtime.Composable () -> androidx.compose.animation.core.DecayAnimationSpec<Float> =
            { androidx.compose.animation.rememberSplineBasedDecay() }
        // Calls the composable through its (Composer, Int) form with changed 0, so the remembered
        // decay spec lives in the passed composer.
        return (read as (androidx.compose.runtime.Composer, Int) -> androidx.compose.animation.core.DecayAnimationSpec<Float>)(composer, 0)
    }
}

/** `m(composer)` = a new MutableInteractionSource, remembered in the composer's slot; `b/e/g` = hash steps (acc + hash(v)) * mult. */
object m0_2 {
    /**
     * Creates a new source on every call and writes it to the composer's current remembered slot,
     * replacing whatever is stored there.
     */
    @JvmStatic fun m(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource =
        androidx.compose.foundation.interaction.MutableInteractionSource().also { composer.updateRememberedValue(it) }
    /**
     * Int arithmetic wraps on overflow. For g, acc 2, value null and mult 31 give (2 + 0) * 31 =
     * 62; for e, true hashes to 1231.
     */
    @JvmStatic fun b(value: Float, acc: Int, mult: Int): Int = (acc + value.hashCode()) * mult
    @JvmStatic fun e(acc: Int, mult: Int, value: Boolean): Int = (acc + value.hashCode()) * mult
    @JvmStatic fun g(acc: Int, value: Any?, mult: Int): Int = (acc + value.hashCode()) * mult
}

/** SizeTransform(clip = true, sizeAnimationSpec). */
@Suppress("UNCHECKED_CAST")
fun v0(sizeAnimationSpec: Any): androidx.compose.animation.SizeTransform = androidx.compose.animation.SizeTransform(
    true,
    sizeAnimationSpec as (androidx.compose.ui.unit.IntSize, androidx.compose.ui.unit.IntSize) -> androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>,
)
