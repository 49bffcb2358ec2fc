/*
 * Composable two-argument callback that keeps ten values captured at construction and, on each
 * call, passes them with the Composer to d_2.a. The change flags given to d_2.a come from
 * b1.b_2.z(7), not from the incoming argument.
 */
package compose.material;

import compose.material.d_2;

public final class ContainerRenderer implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 content;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final androidx.compose.foundation.ScrollState focus;
    public final androidx.compose.ui.window.PopupProperties insets;
    public final androidx.compose.ui.graphics.Shape colors;
    public final long padding;
    public final float elevation;
    public final float spacing;
    public final androidx.compose.runtime.internal.ComposableLambda painter;

    public ContainerRenderer(kotlin.jvm.functions.Function0 content, androidx.compose.ui.Modifier modifier, long color, androidx.compose.foundation.ScrollState focus, androidx.compose.ui.window.PopupProperties insets, androidx.compose.ui.graphics.Shape colors, long padding, float elevation, float spacing, androidx.compose.runtime.internal.ComposableLambda painter, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.color = color;
        this.focus = focus;
        this.insets = insets;
        this.colors = colors;
        this.padding = padding;
        this.elevation = elevation;
        this.spacing = spacing;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object argument, Object extra) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)argument;
        ((Integer)extra).getClass();
        int changed = b1.b_2.z(7);
        // Values go to d_2.a in constructor order, followed by the composer and the computed
        // flags.
        d_2.a(content, modifier, color, focus, insets, colors, padding, elevation, spacing, painter, composer, changed);
        return qe.z_2.a;
    }
}
