/*
 * Provides static forms of two modifier-node lookups: the current value of a composition local at
 * the node, and the node's layout node.
 */
package m2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.currentValueOf
import app.lambda.LibraryInternals

/** Modifier node helpers: `i(node, local)` = currentValueOf(local), `v(node)` = requireLayoutNode (as its LayoutInfo). */
object f_2 {
    /**
     * The cast to CompositionLocal<Any?> only widens the type; the result is whatever the local
     * holds at this node.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun i(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? =
        node.currentValueOf(local as CompositionLocal<Any?>)

    @JvmStatic
    fun v(node: DelegatableNode): LayoutInfo = LibraryInternals.requireLayoutNode(node)
}
