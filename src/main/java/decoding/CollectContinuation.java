/*
 * Suspension state for MappingCollector.emit. invokeSuspend stores the resumed result, sets the
 * top bit of state and calls emit again with a null value and this object, so on resume emit must
 * take its inputs from these fields.
 */
package decoding;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int index;
    public final MappingCollector job;
    public Object result;
    public int state;
    public FlowCollector flow;

    public CollectContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.job = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.job.emit(null, this);
    }
}
