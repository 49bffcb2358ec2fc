package app.snapshot

import androidx.compose.ui.unit.Dp

/** A value stored in a state pair (app.focus.LambdaDispatcher kind 22). */
typealias ComposeState = Any

/** An old and a new value stored together (Pair). */
typealias StatePair = Pair<ComposeState, ComposeState>

/** Where an overscroll edge is drawn: its [offset] and [size], and at which end ([startAligned]). */
interface ScrollOffsetState {
    val offset: Dp
    val size: Dp
    val startAligned: Boolean
}
