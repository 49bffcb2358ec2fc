/*
 * A mutable value that forwards every read, write and destructuring call to another MutableValue.
 * It also serves as a coroutine scope over a fixed context. StateCollector writes flow emissions
 * through it, so one object both updates the wrapped state and can launch coroutines.
 */
package app.lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingState implements MutableValue, CoroutineScope {
    public final MutableValue delegate;
    public final CoroutineContext context;

    public DelegatingState(MutableValue delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }

    @Override
    public final Object component1() {
        return this.delegate.component1();
    }

    @Override
    public final kotlin.jvm.functions.Function1 component2() {
        return this.delegate.component2();
    }
}
