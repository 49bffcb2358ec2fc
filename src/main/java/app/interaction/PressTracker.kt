/*
 * Keeps the press interaction a clickable has in progress, so that it can be cancelled on the same
 * interaction source once the clickable goes away.
 */
package app.interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

/** The ongoing press of a clickable; cancel ends it when the clickable leaves. */
class PressTracker(private val interactionSource: MutableInteractionSource) {
    var press: PressInteraction.Press? = null

    fun cancel() {
        press?.let { interactionSource.tryEmit(PressInteraction.Cancel(it)) }
        // Cleared after emitting, so a second cancel, or a cancel with no press, emits nothing.
        press = null
    }
}
