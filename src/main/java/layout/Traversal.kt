package layout

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseDescendants

/** Compose's TraversableNode.TraverseDescendantsAction. */
typealias TraversalAction = TraversableNode.Companion.TraverseDescendantsAction

/** Node traversal: `visitDescendants(node, visitor)` = traverseDescendants(node, visitor). */
object Traversal {
    @JvmStatic
    fun <T : TraversableNode> visitDescendants(node: T, visitor: (Any?) -> Any?) {
        node.traverseDescendants { visitor(it) as TraversalAction }
    }
}
