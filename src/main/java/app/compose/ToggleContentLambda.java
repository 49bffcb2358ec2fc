package app.compose;

import app.lambda.o_2;

import ef.e_2;

import n1.s_2;

import qe.z_2;

/**
 * Two-argument callback. Only the first argument is used, and it is cast to o_2.
 */
public final class ToggleContentLambda implements e_2 {
    public final int changed;
    public final s_2 stateHolder;
    public final float fraction;
    public final int index;

    public ToggleContentLambda(s_2 stateHolder, float fraction, int index, int changed) {
        this.stateHolder = stateHolder;
        this.fraction = fraction;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Sets the low bit of changed before passing it on, leaving other bits intact; for
        // example, 4 becomes 5.
        e2.c_2.a(this.stateHolder, this.fraction, this.index, (o_2) arg0, b1.b_2.z(this.changed | 1));
        return z_2.a;
    }
}
