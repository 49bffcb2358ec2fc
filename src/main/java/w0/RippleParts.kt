/*
 * Ripple support: a node that hands all ripple work to the material ripple node, and the tween
 * spec used for ripple animation.
 */
package w0

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Dp

/** The ripple drawn for [interactionSource] (material-ripple's ripple node), [rippleAlpha] giving a RippleAlpha. */
class a_2(
    interactionSource: InteractionSource,
    bounded: Boolean,
    radius: Float,
    color: ColorProducer,
    rippleAlpha: () -> Any?,
) : DelegatingNode() {
    init {
        // radius is taken as a dp value. The cast runs whenever the ripple node reads its alpha,
        // so a lambda returning anything other than a RippleAlpha fails there with
        // ClassCastException, not here.
        delegate(createRippleModifierNode(interactionSource, bounded, Dp(radius), color) { rippleAlpha() as RippleAlpha })
    }
}

/** Ripple animation specs: `a` = the default tween (15 ms, linear). */
object f_2 {
    @JvmField
    val a: TweenSpec<Float> = TweenSpec(durationMillis = 15, easing = LinearEasing)
}
