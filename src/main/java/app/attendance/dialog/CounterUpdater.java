/*
 * Writes values into a shared MutableCounter as a one-argument callback, with the branch chosen by
 * the kind fixed at construction. Kinds 0 to 2 store an Integer argument as it is, kind 3 parses
 * the argument's text as a long, and every other kind treats the argument as a Boolean step. Each
 * call returns Unit.
 */
package app.attendance.dialog;

import app.lambda.MutableCounter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;



public final class CounterUpdater implements Function1 {
    public final int kind;
    public final MutableCounter counter;

    public CounterUpdater(MutableCounter counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                int value = (Integer) o;
                counter.set(value);
                break;
            }
            case 1: {
                int value = (Integer) o;
                counter.set(value);
                break;
            }
            case 2: {
                int value = (Integer) o;
                counter.set(value);
                break;
            }
            case 3: {
                // keep only the lower 32 bits of the packed value
                int value = (int) Long.parseLong(o.toString());
                counter.set(value);
                break;
            }
            default: {
                boolean it = (Boolean) o;
                int newCounterValue;
                // The new value is computed from the current one, so with the counter at 5, true
                // stores 6 and false stores 4; int arithmetic wraps at the range limits.
                if (it) {
                    newCounterValue = counter.get() + 1;
                } else {
                    newCounterValue = counter.get() - 1;
                }
                counter.set(newCounterValue);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
