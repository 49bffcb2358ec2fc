package t

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

/** Foundation's BackgroundNode as its outline is read: `s` the shape, `x` the last outline. */
abstract class m_2 : Modifier.Node() {
    abstract val s: Shape
    abstract var x: Outline?
}

/** FocusableNode, as the CompositionLocal consumer that reads LocalPinnableContainer. */
typealias i0_2 = androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** A modifier node with two int states, `t` and `u` (h2_2 26 reads a third of `u`; not identified further). */
abstract class a1_2 : Modifier.Node() {
    abstract val t: MutableIntState
    abstract val u: MutableIntState
}
