/*
 * Declares the shapes through which bring-into-view code reaches a scroll container. A pending
 * request carries the bounds it wants and the caller to resume, and the node keeps those requests
 * in a queue. A scroll target holds the distance still to scroll. The node judges what fits using
 * its packed viewport size and finds the offset that moves a rectangle into view. The companion's
 * static scrollDelta lets callers that only hold a node reach the abstract member.
 */
package app.viewport

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuation

/*
 * Roles of Compose foundation's ContentInViewNode (the scroll container that brings children into
 * view) as the copied blocks read them (app.db.LambdaDispatcher kinds 3 and 12). The library keeps
 * the node internal and these members private, so each role is only the members the blocks use;
 * whoever builds a block supplies them.
 */

/** A pending bring-into-view request: the bounds it wants shown, and the caller waiting for them. */
interface ViewRequest {
    /**
     * A function rather than a fixed Rect, so each read gives the bounds as they are at that
     * moment; null when none can be given.
     */
    val currentBounds: () -> Rect?
    val continuation: CancellableContinuation<Unit>
}

/** The animation that scrolls by the remaining delta (UpdatableAnimationState). */
interface ScrollTarget {
    /**
     * Writable so a running animation can be retargeted by setting the distance it still has to
     * cover.
     */
    var delta: Float
}

/** The scroll container node that brings children into view. */
abstract class ViewportNode {
    /** The pending requests, oldest first (BringIntoViewRequestPriorityQueue). */
    interface RequestQueue {
        val requests: MutableVector<ViewRequest>
    }

    abstract val requestQueue: RequestQueue

    /** The viewport size as a packed IntSize (0 until measured). */
    abstract val viewportSize: Long

    /** Whether the focused child is followed while it moves. */
    abstract var trackFocusedChild: Boolean

    /** Whether [bounds] fit in a viewport of the packed [size]. */
    abstract fun isInView(bounds: Rect, size: Long): Boolean

    /** The focused child's bounds, or null without one. */
    abstract fun focusedChildBounds(): Rect?

    /** The packed offset that moves [source] into a viewport of the packed [size]. */
    abstract fun relocationOffset(source: Rect, size: Long): Long

    /** The delta still to scroll for the pending requests under [spec]. */
    abstract fun scrollDelta(spec: BringIntoViewSpec): Float

    companion object {
        @JvmStatic
        fun scrollDelta(node: ViewportNode, spec: BringIntoViewSpec): Float = node.scrollDelta(spec)
    }
}
