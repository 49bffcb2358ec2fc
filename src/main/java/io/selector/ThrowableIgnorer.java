package io.selector;

import qe.z_2;

public final class ThrowableIgnorer implements ef.c_2 {

    public static final ThrowableIgnorer INSTANCE = new ThrowableIgnorer();

    /**
     * Shared stateless instance; the throwable is cast and then discarded, never rethrown.
     */
    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable)value;
        return z_2.a;
    }
}
