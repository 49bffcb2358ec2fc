package app.ktor.client;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // writeBody's result is passed on, so a suspended write is reported as suspended.
        return WriteHelpers.writeBody(null, null, null, this);
    }

    public WriteContinuation(Continuation c) {
        super(c);
    }
}
