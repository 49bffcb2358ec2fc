/*
 * Restart block that runs AppUtils.RenderProgressPercent again with the captured modifier and
 * fraction on the Composer passed as the first argument. The second argument is ignored.
 */
package app.compose;

import app.net.AppUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final Modifier stateHolder;
    public final float fraction;
    public final int index;

    public ContentLambda(Modifier stateHolder, float fraction, int index) {
        this.stateHolder = stateHolder;
        this.fraction = fraction;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The index field is ORed with 1 and passed through updateChangedFlags as the
        // changed-flags argument.
        AppUtils.RenderProgressPercent(this.stateHolder, this.fraction, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
        return Unit.INSTANCE;
    }
}
