/*
 * Continuation for WriteHelpers.writeIterator that keeps the iterator, source channel and step
 * across suspensions; on resume it stores the result, sets state's top bit and re-enters
 * writeIterator.
 */
package app.ktor.client;

import io.ktor.utils.io.ByteWriteChannel;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public int state;
    public Object result;
    public ByteWriteChannel source;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return WriteHelpers.writeIterator(null, null, this);
    }

    public IteratorContinuation(Continuation c) {
        super(c);
    }
}
