/*
 * Shared one-argument callback that casts its argument to Throwable and returns Unit; an argument
 * of any other type throws ClassCastException.
 */
package io.selector;

import kotlin.Unit;

public final class ThrowableIgnorer implements kotlin.jvm.functions.Function1 {

    public static final ThrowableIgnorer INSTANCE = new ThrowableIgnorer();

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable)value;
        return Unit.INSTANCE;
    }
}
