package q

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.SpringSpec

/** Compose's EnterExitTransitionKt facade: the default slide spring and fadeIn / fadeOut. */
object e0_2 {
    /** The default spring of slideIn/slideOut (IntOffset visibility threshold). */
    @JvmField
    val a: SpringSpec<IntOffset> = spring(visibilityThreshold = IntOffset.VisibilityThreshold)

    /** fadeIn(animationSpec); [defaults] is the default mask (initial alpha 0). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<*>, defaults: Int): EnterTransition =
        androidx.compose.animation.fadeIn(animationSpec as FiniteAnimationSpec<Float>)

    /** fadeOut(animationSpec); [defaults] is the default mask (target alpha 0). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<*>, defaults: Int): ExitTransition =
        androidx.compose.animation.fadeOut(animationSpec as FiniteAnimationSpec<Float>)
}
