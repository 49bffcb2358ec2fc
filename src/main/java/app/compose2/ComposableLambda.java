/*
 * Restart lambda that forwards its captured arguments to Composables.Layout. It ignores the flags
 * it is given and recomputes them from the captured key.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final int changed;
    public final Function2 body;
    public final Function0 content;
    public final int flags;
    public final int key;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer $composer = (Composer) composer;
        ((Number) changedFlags).intValue();
        // The incoming flags are unboxed but discarded. The key with its lowest bit forced on is
        // normalised by updateChangedFlags before being passed as Layout's flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(key | 1);
        Composables.Layout(changed, flags, content, body, $composer, updatedFlags);
        return Unit.INSTANCE;
    }

    public ComposableLambda(int changed, int flags, Function0 content, Function2 body, int key) {
        this.changed = changed;
        this.flags = flags;
        this.content = content;
        this.body = body;
        this.key = key;
    }
}
