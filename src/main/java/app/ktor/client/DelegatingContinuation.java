/*
 * Continuation that, when resumed, stores the result, sets label's top bit and re-enters the
 * delegate's run with itself, returning whatever run returns.
 */
package app.ktor.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final SuspendStep delegate;
    public Object result;
    public int label;

    public DelegatingContinuation(SuspendStep delegate, kotlin.coroutines.Continuation c) {
        super(c);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.run(null, this);
    }
}
