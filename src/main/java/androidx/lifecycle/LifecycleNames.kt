/*
 * Binds a coroutine scope to a lifecycle. Once registered as an observer, the scope cancels its
 * context when the lifecycle reaches DESTROYED.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Short names used by CoroutineTask case 1. */
typealias p_2 = Lifecycle.State
typealias y_2 = LifecycleRegistry

/**
 * A coroutine scope bound to [d]: cancelled, and unregistered, once the lifecycle is destroyed.
 */
class r_2(val d: Lifecycle, override val coroutineContext: CoroutineContext) : CoroutineScope, LifecycleEventObserver {
    /**
     * Every event leads to the same check of the current state.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // DESTROYED is the lowest state, so this test matches only that state. The observer is
        // removed before cancelling, so it gets no further events.
        if (d.currentState <= Lifecycle.State.DESTROYED) {
            d.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
