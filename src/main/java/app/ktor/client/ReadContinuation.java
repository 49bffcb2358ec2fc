/*
 * Continuation for ClientHelpers.readBody that keeps the channel across suspensions; on resume it
 * stores the result, sets label's top bit and re-enters readBody.
 */
package app.ktor.client;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public ByteReadChannel channel;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ClientHelpers.readBody(null, this);
    }

    public ReadContinuation(Continuation c) {
        super(c);
    }
}
