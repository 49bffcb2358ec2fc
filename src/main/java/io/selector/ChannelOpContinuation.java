/*
 * Continuation for manager.O: invokeSuspend records the resumed result, sets the top bit of label
 * and calls O again with this object.
 */
package io.selector;

import io.selector.d_2;
import io.selector.k_2;

public final class ChannelOpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final d_2 manager;
    public k_2 queue;

    public ChannelOpContinuation(d_2 manager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= -2147483648;
        return manager.O(null, this);
    }
}
