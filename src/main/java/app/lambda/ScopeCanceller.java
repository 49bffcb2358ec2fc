/*
 * Cancels a coroutine scope on either remember callback. It uses the scope's own cancel when the
 * scope is a CancellableScope, and otherwise the standard scope cancellation with a CancelReason.
 * launchJob does nothing.
 */
package app.lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeCanceller implements RememberObserver {
    public final CoroutineScope scope;

    public ScopeCanceller(CoroutineScope scope) {
        this.scope = scope;
    }

    public final void onRemembered() {
        CoroutineScope inst = this.scope;
        // The early return keeps a CancellableScope from also getting the standard cancellation
        // below.
        if (inst instanceof CancellableScope) {
            ((CancellableScope) inst).cancel();
            return;
        }
        CoroutineScopeKt.cancel(inst, new CancelReason(1));
    }

    public final void onForgotten() {
        CoroutineScope inst = this.scope;
        if (inst instanceof CancellableScope) {
            ((CancellableScope) inst).cancel();
            return;
        }
        CoroutineScopeKt.cancel(inst, new CancelReason(1));
    }

    public final void launchJob() {
    }
}
