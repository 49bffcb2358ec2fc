/*
 * Composable two-argument callback that passes nine stored values to w2_2.a, in one of two ways
 * chosen by the constructor used. The first constructor sets kind 0, which checks the incoming
 * change flags and either renders or skips to the end of the group. The second, which takes an
 * extra flags argument, sets kind 1, which always renders using flags built from 385 through
 * b1.b_2.z. Fields are set once in either constructor and read on every call.
 */
package compose.material;

import compose.material.w2_2;

public final class ButtonGroupRenderer implements kotlin.jvm.functions.Function2 {

    /**
     * 0 or 1, fixed by the constructor used; selects the branch taken in invoke.
     */
    public final int kind;

    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.animation.core.MutableTransitionState arrangement;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.foundation.ScrollState focus;
    public final androidx.compose.ui.graphics.Shape colors;
    public final long padding;
    public final float elevation;
    public final float spacing;
    public final androidx.compose.runtime.internal.ComposableLambda painter;

    public ButtonGroupRenderer(androidx.compose.ui.Modifier modifier, androidx.compose.animation.core.MutableTransitionState arrangement, androidx.compose.runtime.MutableState state, androidx.compose.foundation.ScrollState focus, androidx.compose.ui.graphics.Shape colors, long padding, float elevation, float spacing, androidx.compose.runtime.internal.ComposableLambda painter) {
        kind = 0;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.state = state;
        this.focus = focus;
        this.colors = colors;
        this.padding = padding;
        this.elevation = elevation;
        this.spacing = spacing;
        this.painter = painter;
    }

    public ButtonGroupRenderer(androidx.compose.ui.Modifier modifier, androidx.compose.animation.core.MutableTransitionState arrangement, androidx.compose.runtime.MutableState state, androidx.compose.foundation.ScrollState focus, androidx.compose.ui.graphics.Shape colors, long padding, float elevation, float spacing, androidx.compose.runtime.internal.ComposableLambda painter, int flags) {
        kind = 1;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.state = state;
        this.focus = focus;
        this.colors = colors;
        this.padding = padding;
        this.elevation = elevation;
        this.spacing = spacing;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object argument, Object extra) {
        switch(this.kind) {
        case 0:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)argument;
                int changed = (Integer)extra;
                // Rendering is requested unless the low two bits of changed equal 2; for example
                // changed = 6 gives 6 & 3 = 2, so this is false and the composer decides whether
                // to skip.
                boolean shouldRender = (changed & 3) != 2;
                int lowBit = changed & 1;
                androidx.compose.runtime.Composer composerImpl = composer;
                // skipToGroupEnd runs whenever shouldExecute returns false, in place of rendering.
                if(composerImpl.shouldExecute(shouldRender, lowBit)) {
                    // A fixed 384 is passed as the change flags, whatever changed held.
                    w2_2.a(modifier, arrangement, state, focus, colors, padding, elevation, spacing, painter, composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return qe.z_2.a;
            }
        default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)argument;
            ((Integer)extra).getClass();
            int flags = b1.b_2.z(385);
            w2_2.a(modifier, arrangement, state, focus, colors, padding, elevation, spacing, painter, composer, flags);
            return qe.z_2.a;
        }
        }
    }
}
