package app.constraints

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import trackers.ConstraintTracker
import androidx.work.Constraints

abstract class ConstraintController<T>(val tracker: ConstraintTracker) : ConstraintChecker {
    abstract val limit: Int

    abstract fun isViolated(value: T): Boolean

    /**
     * Each collector registers its own listener and emits true whenever the tracked value violates
     * the constraint.
     */
    override fun track(constraints: Constraints): Flow<Boolean> = callbackFlow {
        val listener: (T) -> Unit = { value -> trySend(isViolated(value)) }
        tracker.addListener(listener)
        // The listener is removed once the collector cancels or the flow closes.
        awaitClose { tracker.removeListener(listener) }
    }
}
