/*
 * Restart block that calls e2.c_2.a again with the captured modifier, fraction and index, using
 * the Composer given as the first argument and ignoring the second.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ToggleContentLambda implements Function2 {
    public final int changed;
    public final Modifier stateHolder;
    public final float fraction;
    public final int index;

    public ToggleContentLambda(Modifier stateHolder, float fraction, int index, int changed) {
        this.stateHolder = stateHolder;
        this.fraction = fraction;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Here it is the separate changed field, not index, that is ORed with 1 and run through
        // updateChangedFlags.
        e2.c_2.a(this.stateHolder, this.fraction, this.index, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
