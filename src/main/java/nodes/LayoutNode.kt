/*
 * Exposes the two mutable fields of a drag-and-drop node, its delegated child target and the last
 * request, on a traversable node.
 */
package nodes

import androidx.compose.ui.node.TraversableNode

/**
 * A drag-and-drop node as its end-of-drag visitor sees it (Compose's DragAndDropNode, whose fields
 * are private): `pendingChild` the target it delegated to, `pendingRequest` the last child node
 * the drag was over. `state.isVisible` (node attached) is an extension beside the visitor.
 */
interface LayoutNode : TraversableNode {
    var pendingChild: LayoutNode?
    var pendingRequest: Any?
}
