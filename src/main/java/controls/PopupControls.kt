/*
 * Connects press gestures and tooltips to shared state. PressHandler publishes press interactions
 * through an event channel while recording the live press in a PressTracker. TapHandler clears
 * that record, and PopupState exposes a TooltipState's show, visibility and dismissal.
 */
package controls

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.TooltipState
import androidx.compose.ui.geometry.Offset
import state.flow.SharedEventChannel
import state.flow.emitEvent
import app.interaction.PressTracker

/** A tooltip's state as the tooltip gestures drive it. */
class PopupState(private val state: TooltipState) {
    suspend fun showWith(priority: MutatePriority) = state.show(priority)
    fun isShowing(): Boolean = state.isVisible
    fun hide() = state.dismiss()
}

/** onPress of a clickable: emits Press, then Release or Cancel when the press ends. */
class PressHandler(
    private val channel: SharedEventChannel,
    private val tracker: PressTracker,
    private val unused: Any?
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, position: Offset) {
        tracker.cancel()
        val press = PressInteraction.Press(position)
        tracker.press = press
        channel.emitEvent(press)
        // tryAwaitRelease returns true on release and false when the gesture is cancelled; both
        // outcomes reference the same Press, so listeners can pair them.
        val released = scope.tryAwaitRelease()
        channel.emitEvent(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
        // This line is not reached if the coroutine is cancelled during the wait, which leaves the
        // press recorded and unpaired.
        tracker.press = null
    }
}

/** onTap of a clickable: [kind] 3 ends the tracked press (the click itself follows the Release). */
class TapHandler(private val tracker: PressTracker, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        tracker.press = null
    }
}
