/*
 * Continuation for the static d_2.i. On resume it saves the result, ORs Integer.MIN_VALUE into
 * label and calls d_2.i with the manager, two nulls and itself. queue and selector are public
 * slots for values held between calls.
 */
package io.selector;

import java.io.IOException;
import java.nio.channels.Selector;

import io.selector.d_2;
import io.selector.k_2;

public final class SelectorIoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public k_2 queue;
    public Selector selector;
    public Object result;
    public int label;
    public final d_2 manager;

    public SelectorIoContinuation(d_2 manager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return d_2.i(this.manager, null, null, this);
    }
}
