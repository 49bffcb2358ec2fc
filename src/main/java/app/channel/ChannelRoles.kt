/*
 * Defines the owner of the scroll-event channel, and the disposal result that tears a ViewEffect
 * down when its DisposableEffect leaves the composition.
 */
package app.channel

import androidx.compose.runtime.DisposableEffectResult
import app.layout.ScrollEvent
import app.material.ViewEffect
import kotlinx.coroutines.channels.SendChannel

/** Holds the channel that scroll events go to (app.focus.LambdaDispatcher kind 14). */
interface ChannelHolder {
    val channel: SendChannel<ScrollEvent>
}

/**
 * The onDispose result of a DisposableEffect. Kind 12 (the only kind built) disposes a
 * ViewEffect: its view listeners are removed.
 */
class DisposeDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    /**
     * Casts target without checking kind, so a null target or one that is not a ViewEffect throws.
     */
    override fun dispose() {
        (target as ViewEffect).dispose()
    }
}
