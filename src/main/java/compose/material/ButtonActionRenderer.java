/*
 * Composable three-argument callback that casts its inputs to a SliderState, a Composer and boxed
 * change flags, then passes the stored enabled flag and colors with them to y5_2.a.b and returns
 * qe.z_2.a.
 */
package compose.material;

import androidx.compose.material3.SliderState;
import androidx.compose.material3.SliderColors;
import compose.material.y5_2;

public final class ButtonActionRenderer implements kotlin.jvm.functions.Function3 {

    public final boolean enabled;
    public final SliderColors colors;

    public ButtonActionRenderer(SliderColors colors, boolean enabled) {
        this.enabled = enabled;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object extra) {
        SliderState scope = (SliderState)receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)argument;
        int changed = (Integer)extra;
        // Only the bits of changed under mask 14 are kept before a fixed constant is ORed in; the
        // other arguments are passed as null or 0.
        y5_2.a.b(scope, null, this.enabled, this.colors, null, null, 0.0F, 0.0F, composer, changed & 14 | 100663296);
        return qe.z_2.a;
    }
}
