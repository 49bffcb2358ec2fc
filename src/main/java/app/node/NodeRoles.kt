/*
 * Adapts Compose UI's node interfaces to the names the copied scroll container calls. The hooks
 * for delegation, auto-invalidation, observed reads and layout-direction changes are re-exposed as
 * plain functions. A node written against these names therefore works as a normal modifier node.
 */
package app.node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.node.DelegatableNode

/*
 * Compose UI modifier-node names used by the copied scroll container (app.focus.FocusableNode).
 */

/**
 * DelegatingNode (Compose UI) with its protected delegate/undelegate under the copy's names, and
 * shouldAutoInvalidate as isTraversalEnabled.
 */
abstract class DelegatingNode : androidx.compose.ui.node.DelegatingNode() {
    /** delegate(node). */
    fun <T : DelegatableNode> delegateNode(node: T): T = delegate(node)

    /** undelegate(node). */
    fun detachNode(node: DelegatableNode) = undelegate(node)

    /** Whether the node is invalidated on every modifier update (Modifier.Node.shouldAutoInvalidate). */
    open fun isTraversalEnabled(): Boolean = true

    /**
     * Overriding isTraversalEnabled to return false stops Compose from invalidating the node each
     * time its modifier element updates; the node must then invalidate itself when needed.
     */
    override val shouldAutoInvalidate: Boolean
        get() = isTraversalEnabled()
}

/**
 * ObserverModifierNode whose onObservedReadsChanged is onKeyChanged; it reads composition locals
 * (CompositionLocalConsumerModifierNode).
 */
interface ObserverNode : ObserverModifierNode, CompositionLocalConsumerModifierNode {
    fun onKeyChanged()

    /**
     * Compose calls onObservedReadsChanged when a value read inside observeReads changes;
     * implementers receive it as onKeyChanged.
     */
    override fun onObservedReadsChanged() = onKeyChanged()
}

/** A node told of layout direction changes (DelegatableNode.onLayoutDirectionChange). */
interface LayoutDirectionAware : DelegatableNode {
    fun onLayoutDirectionChanged()

    /**
     * Compose calls onLayoutDirectionChange on an attached node when its layout direction changes;
     * here it arrives as onLayoutDirectionChanged.
     */
    override fun onLayoutDirectionChange() = onLayoutDirectionChanged()
}

/** Compose UI node helpers. */
object NodeUtils {
    /** observeReads: runs [block] and calls onObservedReadsChanged when what it read changes. */
    fun <T> observeReads(node: T, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode =
        node.observeReads(block)

    /** What the copy reads of [node]'s layout node: its layout direction (requireLayoutDirection). */
    fun requireLayoutNode(node: DelegatableNode): NodeLayout = NodeLayout(node.requireLayoutDirection())

    /** currentValueOf(local) at the node's place in the tree. */
    fun <T> modifierLocal(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T =
        node.currentValueOf(local)
}

/** The layout direction of an attached node's layout. */
class NodeLayout(val layoutDirection: LayoutDirection)
