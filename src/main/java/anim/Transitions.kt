/*
 * Builds Compose enter and exit transitions from the app's transition data. Only the slide part is
 * used: enter and exit return the empty transition when no slide is set, and otherwise build
 * slideIn or slideOut with SlideOffset. SlideOffset turns the content's full width into an x
 * offset and keeps y at 0. Fade transitions are built separately through fadeIn and fadeOut.
 */
package anim

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// The pieces of Compose's enter/exit transitions (slideInHorizontally / slideOutHorizontally,
// fadeIn / fadeOut) as the app's transition specs build them.

/**
 * The horizontal slide offset: [offset] maps the full width to the start (enter) or end (exit) x
 * offset. [kind] is the lambda variant (0 slide in, 2 slide out); both slide
 * horizontally.
 */
class SlideOffset(@JvmField val offset: Function1<*, *>, @JvmField val kind: Int) : (IntSize) -> IntOffset {
    /**
     * Example: with offset { -it } and a width of 300, the result is IntOffset(-300, 0), so the
     * content moves a full width from the left. offset must take an Int.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: IntSize): IntOffset = IntOffset((offset as (Int) -> Int)(size.width), 0)
}

/** A slide: its offset function and its animation spec. */
class Slide(@JvmField val slideOffset: SlideOffset, @JvmField val animationSpec: FiniteAnimationSpec<*>)

/** What a transition does; only the slide is set by the app's specs, the others stay default. */
class TransitionData(
    @JvmField val fade: Any?,
    @JvmField val slide: Slide?,
    @JvmField val changeSize: Any?,
    @JvmField val scale: Any?,
    @JvmField val hold: Any?,
    @JvmField val defaults: Int
)

object Transitions {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun enter(data: TransitionData): EnterTransition {
        // A null slide gives EnterTransition.None, which adds nothing when it is combined with
        // another transition.
        val slide = data.slide ?: return EnterTransition.None
        // The same SlideOffset sets where the content starts, and the spec is cast to one over
        // IntOffset.
        return slideIn(slide.animationSpec as FiniteAnimationSpec<IntOffset>, slide.slideOffset)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun exit(data: TransitionData): ExitTransition {
        val slide = data.slide ?: return ExitTransition.None
        // For exit, the offset is where the content ends. Example: { it } with a width of 300 ends
        // 300 px to the right.
        return slideOut(slide.animationSpec as FiniteAnimationSpec<IntOffset>, slide.slideOffset)
    }

    /**
     * The arguments are reordered for Compose's fadeIn. Example: initialAlpha 0 fades in from
     * fully transparent.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun fadeIn(initialAlpha: Float, animationSpec: FiniteAnimationSpec<*>): EnterTransition =
        fadeIn(animationSpec as FiniteAnimationSpec<Float>, initialAlpha)

    /** fadeOut with the target alpha left at its default ([defaults] is the default mask). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<*>, defaults: Int): ExitTransition =
        fadeOut(animationSpec as FiniteAnimationSpec<Float>)
}
