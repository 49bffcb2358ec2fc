/*
 * Wraps a call to SubjectComponents.PressableCard and its captured arguments as a Function2 of
 * Composer and flags. invoke only unboxes the incoming flags. Instead it passes b1.b_2.z of the
 * stored $key with bit 0 set.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import qe.z_2;

public final class ForwardingLambda implements Function2 {

    public final Modifier modifier;
    public final float width;
    public final CornerBasedShape snackbarData;
    public final Function0 container;
    public final Function0 action;
    public final ComposableLambda shape;
    public final int $key;

    public ForwardingLambda(Modifier modifier, float width, CornerBasedShape snackbarData, Function0 container,
                            Function0 action, ComposableLambda shape, int $key) {
        this.modifier = modifier;
        this.width = width;
        this.snackbarData = snackbarData;
        this.container = container;
        this.action = action;
        this.shape = shape;
        this.$key = $key;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();
        // Sets bit 0 before the call: for example, $key 6 becomes 7, while 7 stays 7.
        int combined = b1.b_2.z($key | 1);

        SubjectComponents.PressableCard(modifier, width, snackbarData, container, action, shape, c, combined);
        return z_2.a;
    }
}
