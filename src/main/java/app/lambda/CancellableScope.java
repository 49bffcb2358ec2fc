/*
 * A coroutine scope that its owner can cancel with one call that takes no cause.
 */
package app.lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * A remembered coroutine scope that cancels itself (only if its context was ever created).
 */
public interface CancellableScope extends CoroutineScope {
    void cancel();
}
