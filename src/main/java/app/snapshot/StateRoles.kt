/*
 * Describes where an overscroll edge sits, in Dp, for whatever draws it.
 */
package app.snapshot

import androidx.compose.ui.unit.Dp

/** Where an overscroll edge is drawn: its [offset] and [size], and at which end ([startAligned]). */
interface ScrollOffsetState {
    val offset: Dp
    val size: Dp
    val startAligned: Boolean
}
