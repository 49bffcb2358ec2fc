/*
 * Composable two-argument callback that passes its eight stored drawing values and the Composer to
 * d4.a, with change flags computed from its own stored flags.
 */
package compose.material;

import compose.material.d4;

public final class SliderContentRenderer implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.layout.WindowInsets state;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.Shape colors;
    public final long first;
    public final long second;
    public final float fraction;
    public final androidx.compose.material3.DrawerPredictiveBackState track;
    public final androidx.compose.runtime.internal.ComposableLambda painter;
    public final int flags;

    public SliderContentRenderer(androidx.compose.foundation.layout.WindowInsets state, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape colors, long first, long second, float fraction, androidx.compose.material3.DrawerPredictiveBackState track, androidx.compose.runtime.internal.ComposableLambda painter, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.first = first;
        this.second = second;
        this.fraction = fraction;
        this.track = track;
        this.painter = painter;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object argument, Object extra) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)argument;
        ((Integer)extra).getClass();
        // Bit 0 is always set before the value goes through b1.b_2.z; for stored flags 6 the input
        // is 6 | 1 = 7.
        int changed = b1.b_2.z(this.flags | 1);
        d4.a(state, modifier, colors, first, second, fraction, track, painter, composer, changed);
        return qe.z_2.a;
    }
}
