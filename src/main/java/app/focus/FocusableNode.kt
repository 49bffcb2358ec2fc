/*
 * Wraps an overscroll effect's focus node and a FocusDelegate inside one delegating node, and
 * keeps both in step with the current configuration. In secondary mode the effect comes from
 * focusedNode, otherwise from providedNode. attachNode delegates to that effect's focusNode, and
 * onAttach creates the FocusDelegate once from the same choice. update, onLayoutDirectionChanged
 * and onKeyChanged rebuild the child attachment when its source changes, then push the current
 * values to the delegate. The ltr flag comes from isLtr and has to be recomputed after the
 * orientation or layout direction changes.
 */
package app.focus

import state.flow.SharedEventChannel
import androidx.compose.foundation.gestures.FlingBehavior
import app.layout.FocusDelegate
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.DelegatableNode
import app.node.DelegatingNode
import app.node.LayoutDirectionAware
import app.node.NodeUtils
import app.node.ObserverNode
import app.runtime.ReadObserver
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.foundation.OverscrollEffect

class FocusableNode : DelegatingNode(), ObserverNode, LayoutDirectionAware {
    @JvmField var delegate: FocusDelegate? = null
    /**
     * Child node currently delegated to; null means attachNode still has to pick one from the
     * selected effect.
     */
    @JvmField var attachedNode: DelegatableNode? = null
    @JvmField var currentKey: OverscrollFactory? = null
    @JvmField var focusedNode: OverscrollEffect? = null
    /**
     * Cached result of isLtr, compared in onLayoutDirectionChanged so that unchanged directions
     * skip the update.
     */
    @JvmField var ltr: Boolean = false
    @JvmField var config: FlingBehavior?= null
    @JvmField var orientation: Orientation? = null
    @JvmField var reverse: Boolean = false
    @JvmField var layoutInfo: ScrollableState? = null
    @JvmField var scope: SharedEventChannel? = null
    @JvmField var useSecondary: Boolean = false
    @JvmField var providedNode: OverscrollEffect? = null

    override fun onAttach() {
        ltr = isLtr()
        attachNode()
        // The delegate is created only on the first attach and is kept afterwards, so later
        // attaches only re-delegate the child node.
        if (delegate == null) {
            val tmpNode = if (useSecondary) {
                focusedNode
            } else {
                providedNode
            }
            val created = FocusDelegate(tmpNode, layoutInfo, orientation, config, scope, reverse, ltr)
            delegateNode(created)
            delegate = created
        }
    }

    override fun onDetach() {
        val existing = attachedNode
        if (existing != null) {
            detachNode(existing)
        }
    }

    fun attachNode() {
        val child = attachedNode
        // With no cached child, a fresh one is taken from the selected effect. With a cached child
        // that is no longer attached, the same node is delegated again.
        if (child == null) {
            if (useSecondary) {
                NodeUtils.observeReads(this, ReadObserver(this, 9))
            }
            val semanticsNode: OverscrollEffect? = if (useSecondary) {
                focusedNode
            } else {
                providedNode
            }

            if (semanticsNode != null) {
                val it: DelegatableNode = semanticsNode.focusNode
                // Delegating only unattached nodes keeps the same node from being delegated twice.
                if (!it.node.isAttached) {
                    delegateNode(it)
                    attachedNode = it
                }
            }
        } else if (!(child).node.isAttached) {
            delegateNode(child)
        }
    }

    fun isLtr(): Boolean {
        // Before attach there is no layout node to ask, so LTR is assumed. RTL only matters for
        // non-vertical scrolling: Rtl with Horizontal gives false, and Rtl with Vertical gives
        // true.
        val direction = if (isAttached) NodeUtils.requireLayoutNode(this).layoutDirection else LayoutDirection.Ltr
        return direction != LayoutDirection.Rtl || orientation == Orientation.Vertical
    }

    override fun onLayoutDirectionChanged() {
        val newLtr = isLtr()
        // Only a real change of direction re-runs update, which reattaches the child and refreshes
        // the delegate as needed.
        if (ltr != newLtr) {
            ltr = newLtr
            val cfg = config
            val orient = orientation
            val secondary = useSecondary
            // update takes the primary target; it picks focusedNode itself in secondary mode.
            val primaryNode = providedNode
            val reverseLayout = reverse
            update(primaryNode, layoutInfo, orient, cfg, scope, secondary, reverseLayout)
        }
    }

    fun update(
        targetNode: OverscrollEffect?,
        layout: ScrollableState?,
        orientation: Orientation?,
        config: FlingBehavior?,
        scope: SharedEventChannel?,
        secondary: Boolean,
        reverseLayout: Boolean
    ): Unit {
        // Orientation is stored before anything else because isLtr, called further down, reads it.
        this.config = config
        this.orientation = orientation
        var modeChanged = false
        if (useSecondary != secondary) {
            useSecondary = secondary
            modeChanged = true
        }
        var changed = modeChanged
        if (providedNode != targetNode) {
            providedNode = targetNode
            changed = true
        }
        // In secondary mode the child comes from focusedNode, so a new providedNode alone does not
        // force a reattach. A mode switch always does, in either direction.
        if (modeChanged || (changed && !secondary)) {
            val existing = attachedNode
            if (existing != null) {
                detachNode(existing)
            }
            attachedNode = null
            attachNode()
        }

        reverse = reverseLayout
        layoutInfo = layout
        this.scope = scope
        // ltr is recomputed here because the orientation stored above may differ from the last
        // call.
        ltr = isLtr()

        delegate?.update(
            if (useSecondary) focusedNode else providedNode,
            layout,
            orientation,
            config,
            scope,
            reverseLayout,
            ltr
        )
    }

    override fun onKeyChanged() {
        // A new key value drops focusedNode and the old child, reattaches, and then hands the
        // delegate whichever effect is now selected.
        val key = NodeUtils.modifierLocal(this, FocusKeys.key)
        if (key != currentKey) {
            currentKey = key
            focusedNode = null
            val existing = attachedNode
            if (existing != null) {
                detachNode(existing)
            }
            attachedNode = null
            attachNode()

            val d = delegate
            if (d != null) {
                d.update(
                    if (useSecondary) focusedNode else providedNode,
                    layoutInfo,
                    orientation,
                    config,
                    scope,
                    reverse,
                    ltr
                )
            }
        }
    }

    override fun isTraversalEnabled(): Boolean {
        return false
    }
}
