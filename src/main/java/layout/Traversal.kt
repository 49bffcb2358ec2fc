/*
 * Lets a caller with an untyped visitor walk the descendants of a node that share its traversal
 * key.
 */
package layout

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseDescendants

/** Node traversal: `visitDescendants(node, visitor)` = traverseDescendants(node, visitor). */
object Traversal {
    @JvmStatic
    fun <T : TraversableNode> visitDescendants(node: T, visitor: (Any?) -> Any?) {
        // The visitor's result is cast to TraverseDescendantsAction, so any other return value
        // throws ClassCastException.
        node.traverseDescendants { visitor(it) as TraversableNode.Companion.TraverseDescendantsAction }
    }
}
