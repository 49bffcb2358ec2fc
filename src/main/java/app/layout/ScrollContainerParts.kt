/*
 * Builds a scroll container's scroll handling from the library's own scrollable element rather
 * than from logic of its own. The constructor creates that element's node once and delegates to
 * it. update builds a fresh element from the new arguments and updates the same node in place, so
 * the delegate never changes. Both paths go through element, which rejects a missing orientation
 * or state and derives the reverse flag from the layout direction.
 */
package app.layout

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.Orientation

/**
 * The scrollable node of a scroll container (app.focus.FocusableNode): Compose foundation's own
 * node, made by the public Modifier.scrollable element and updated through it.
 * [ltr] is false only for a horizontal right-to-left layout, where [reverse] is flipped as
 * ScrollableDefaults.reverseDirection does. The copy carries no enabled flag: the node is enabled.
 */
class FocusDelegate(
    overscroll: OverscrollEffect?,
    state: ScrollableState?,
    orientation: Orientation?,
    flingBehavior: FlingBehavior?,
    interactionSource: MutableInteractionSource?,
    reverse: Boolean,
    ltr: Boolean,
) : androidx.compose.ui.node.DelegatingNode() {
    /**
     * Made once during construction; delegate ties the node's attach and detach to this node's
     * own.
     */
    private val scrollNode: Modifier.Node =
        delegate(element(overscroll, state, orientation, flingBehavior, interactionSource, reverse, ltr).create())

    /**
     * Takes the same arguments as the constructor; the new element is dropped after update and
     * only the node persists.
     */
    fun update(
        overscroll: OverscrollEffect?,
        state: ScrollableState?,
        orientation: Orientation?,
        flingBehavior: FlingBehavior?,
        interactionSource: MutableInteractionSource?,
        reverse: Boolean,
        ltr: Boolean,
    ) = element(overscroll, state, orientation, flingBehavior, interactionSource, reverse, ltr).update(scrollNode)

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun element(
            overscroll: OverscrollEffect?,
            state: ScrollableState?,
            orientation: Orientation?,
            flingBehavior: FlingBehavior?,
            interactionSource: MutableInteractionSource?,
            reverse: Boolean,
            ltr: Boolean,
        ): ModifierNodeElement<Modifier.Node> {
            // Orientation is checked before state, so when both are null, the orientation message
            // is the IllegalArgumentException thrown.
            val axis = requireNotNull(orientation) { "A scroll container needs an orientation" }
            val direction = if (ltr) LayoutDirection.Ltr else LayoutDirection.Rtl
            // With a horizontal axis, ltr false and reverse false, reverseDirection returns true;
            // a vertical axis keeps reverse as given. The unchecked cast treats the returned
            // Modifier as a single node element.
            return Modifier.scrollable(
                state = requireNotNull(state) { "A scroll container needs a ScrollableState" },
                orientation = axis,
                overscrollEffect = overscroll,
                enabled = true,
                reverseDirection = ScrollableDefaults.reverseDirection(direction, axis, reverse),
                flingBehavior = flingBehavior,
                interactionSource = interactionSource,
            ) as ModifierNodeElement<Modifier.Node>
        }
    }
}
