/*
 * Wraps the Density of the layout that a modifier node is attached to.
 */
package layout

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Density

/** What a node reads from the layout node it is attached to. */
class Host(val density: Density)

/**
 * requireDensity throws if the node is not attached.
 */
fun requireHost(node: DelegatableNode) = Host(node.requireDensity())
