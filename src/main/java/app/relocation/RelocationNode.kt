/*
 * Abstracts the two members a parent-rect lookup needs from a bring-into-view node: the scrolling
 * viewport, and a conversion of child bounds into this node's coordinates.
 */
package app.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import app.viewport.ViewportNode

/**
 * Role of Compose foundation's BringIntoViewResponderNode as the copied parent-rect block reads it
 * (app.db.LambdaDispatcher kind 3): the library keeps it internal, so only the members used are here.
 */
abstract class RelocationNode {
    /** The scroll container that responds to requests (ContentInViewNode). */
    abstract val viewport: ViewportNode

    /** The bounds from [boundsProvider] in this node's coordinates, or null when not placed or no bounds. */
    abstract fun localRect(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?): Rect?

    companion object {
        // @JvmStatic puts this on the class itself for Java callers. It forwards unchanged to
        // owner, so a null rect passes through as is.
        @JvmStatic
        fun localRect(owner: RelocationNode, childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?): Rect? =
            owner.localRect(childCoordinates, boundsProvider)
    }
}
