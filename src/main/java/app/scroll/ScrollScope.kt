/*
 * Because this extends Density, implementers also supply density and fontScale alongside the
 * scroll and overscroll calls.
 */
package app.scroll

import androidx.compose.ui.unit.Density
import androidx.compose.foundation.gestures.ScrollableState

/**
 * The receiver of the copied page scroll (app.focus.LambdaDispatcher kind 3) and overscroll draw
 * (its last branch): it scrolls a state by whole pixels and draws the overscroll edges, with the
 * density that turns dp into px.
 */
interface ScrollScope : Density {
    /**
     * deltaPx is an Int, so fractional pixel amounts must be rounded before the call.
     */
    fun scroll(state: ScrollableState, deltaPx: Int)

    /**
     * offsetPx and sizePx are in pixels, the same units the end-edge call takes.
     */
    fun drawOverscrollStart(state: ScrollableState, offsetPx: Float, sizePx: Float)

    fun drawOverscrollEnd(state: ScrollableState, offsetPx: Float, sizePx: Float)
}
