/*
 * Pairs a coroutine dispatcher that posts every block to a handler with a Compose frame clock
 * built on the same choreographer. MainLooperState is a separate holder for a pending-frame flag.
 */
package app.android

import android.os.Handler
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiFrameClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/** Runs coroutines on a looper's handler; immediate is the frame clock of its choreographer. */
class AndroidDispatcher(val choreographer: Choreographer, private val handler: Handler) : CoroutineDispatcher() {
    @JvmField
    val immediate: AndroidUiFrameClock = AndroidUiFrameClock(choreographer)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // The block is always posted, even on the handler's own thread, so it never runs inline.
        handler.post(block)
    }
}

/** Per-thread state of the main looper: whether a frame callback is pending. */
class MainLooperState {
    @JvmField
    var framePending: Boolean = false
}
