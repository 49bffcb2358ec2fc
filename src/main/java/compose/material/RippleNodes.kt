/*
 * Supplies ripple colours and the node that hosts a theme-following ripple. The colour producer
 * reads either a border style's colour or the node's own colour, and the node re-runs an action
 * whenever the composition locals it read change.
 */
package compose.material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads

/**
 * Ripple colours: kind 1 = the fixed colour of a ButtonBorderStyle (ripple factory); kind 0 = the
 * colour of a ripple node, falling back to LocalContentColor when it is unspecified.
 */
class d1_2(private val owner: Any, private val kind: Int) : ColorProducer {
    override fun invoke(): Color = when (kind) {
        1 -> Color((owner as ButtonBorderStyle).color.toULong())
        else -> {
            val node = owner as e1_2
            val color = node.color()
            // An unspecified node colour falls back to the content colour read through the node,
            // so the result is the colour in effect where the node sits in the tree.
            if (color.isSpecified) color else node.currentValueOf(LocalContentColor)
        }
    }
}

/**
 * A ripple node that follows the theme's LocalRippleConfiguration (Material3's
 * DelegatingThemeAwareRippleNode): `t` interactions, `u` bounded, `v` radius (dp), `x` the ripple
 * node while attached; `J0` delegates to a node, `K0` drops one. ScrollStateAction(this, 1) keeps
 * `x` in step with the configuration.
 */
class e1_2(
    @JvmField val t: InteractionSource,
    @JvmField val u: Boolean,
    @JvmField val v: Float,
    @JvmField val color: ColorProducer,
) : DelegatingNode(), CompositionLocalConsumerModifierNode, ObserverModifierNode {
    @JvmField var x: w0.a_2? = null

    fun J0(node: DelegatableNode) {
        delegate(node)
    }

    fun K0(node: DelegatableNode) {
        undelegate(node)
    }

    override fun onAttach() {
        // Starts observing as soon as the node is attached, before any change has fired.
        onObservedReadsChanged()
    }

    override fun onObservedReadsChanged() {
        // Each observeReads call reports only the next change to what the block read, so running
        // it again here keeps the node subscribed after every change.
        observeReads { ScrollStateAction(this, 1).invoke() }
    }
}
