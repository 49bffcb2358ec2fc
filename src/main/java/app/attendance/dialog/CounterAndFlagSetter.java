/*
 * Stores an integer argument into a shared counter and then sets a shared flag to true, as a
 * one-argument callback whose result is always Unit.
 */
package app.attendance.dialog;

import app.lambda.MutableCounter;
import app.lambda.MutableValue;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CounterAndFlagSetter implements Function1 {
    public final int kind;
    public final MutableCounter counter;
    public final MutableValue shouldUpdate;

    public CounterAndFlagSetter(MutableCounter counter, MutableValue shouldUpdate, int kind) {
        this.kind = kind;
        this.counter = counter;
        this.shouldUpdate = shouldUpdate;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be an Integer; any other type throws ClassCastException before the
        // counter or the flag is touched, so the flag is only raised after a successful store.
        int it = (Integer) o;
        this.counter.set(it);
        this.shouldUpdate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
