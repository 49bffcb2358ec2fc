/*
 * Continuation for manager.U. invokeSuspend stores the result, ORs Integer.MIN_VALUE into label
 * and calls U with null and this object; selector is a public slot for a Selector.
 */
package io.selector;

import java.io.IOException;
import java.nio.channels.Selector;

import io.selector.d_2;

public final class SelectorCloseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Selector selector;
    public Object result;
    public int label;
    public final d_2 manager;

    public SelectorCloseContinuation(d_2 manager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return manager.U(null, this);
    }
}
