/*
 * Composable two-argument callback that stores the values j6_2.a needs, including a
 * SharedEventChannel as its interaction source. On each call it passes them with the Composer and
 * flags from b1.b_2.z(197041).
 */
package compose.material;

import state.flow.SharedEventChannel;

import compose.material.j6_2;
import androidx.compose.material3.SliderColors;

public final class SurfaceRenderer implements kotlin.jvm.functions.Function2 {

    public final float elevation;
    public final kotlin.jvm.functions.Function1 content;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final kotlin.ranges.ClosedFloatingPointRange shape;
    /**
     * Passed to j6_2.a as a plain argument, separate from the change flags built in invoke.
     */
    public final int flags;
    public final SliderColors colors;
    public final SharedEventChannel interactions;

    public SurfaceRenderer(float elevation, kotlin.jvm.functions.Function1 content, androidx.compose.ui.Modifier modifier, boolean enabled, kotlin.ranges.ClosedFloatingPointRange shape, int flags, SliderColors colors, SharedEventChannel interactions, int changed) {

        this.elevation = elevation;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.flags = flags;
        this.colors = colors;
        this.interactions = interactions;
    }

    @Override
    public final Object invoke(Object argument, Object extra) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)argument;
        ((Integer)extra).getClass();
        int changed = b1.b_2.z(197041);
        j6_2.a(elevation, content, modifier, enabled, shape, flags, colors, interactions, composer, changed);
        return qe.z_2.a;
    }
}
