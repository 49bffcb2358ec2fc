package app.ktor.client;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // writeBody's return value is dropped, so resuming always reports Unit.
        WriteHelpers.writeBody(null, null, null, this);
        return Unit.INSTANCE;
    }

    public WriteContinuation(Continuation c) {
        super(c);
    }
}
