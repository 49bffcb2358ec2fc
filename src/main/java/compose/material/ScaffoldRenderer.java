/*
 * Composable two-argument callback with two variants that share three Object fields, whose types
 * depend on kind. The constructor taking a ComposableLambda and IconButtonColors sets kind 1. The
 * one taking ButtonColors and PaddingValues sets kind 0. invoke casts the fields back to the types
 * its branch expects and calls q0_2.q or q0_2.d with the composer and flags from b1.b_2.z.
 */
package compose.material;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.IconButtonColors;
import compose.material.q0_2;
import androidx.compose.material3.ButtonColors;

public final class ScaffoldRenderer implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final kotlin.jvm.functions.Function0 content;
    /**
     * Holds the Shape in kind 0 and the IconButtonColors in kind 1.
     */
    public final Object colorsOrIcon;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    /**
     * Holds the ButtonColors in kind 0 and the Shape in kind 1.
     */
    public final Object stateOrTheme;
    /**
     * Holds the PaddingValues in kind 0 and the ComposableLambda in kind 1.
     */
    public final Object painterOrState;

    public ScaffoldRenderer(int changed, kotlin.jvm.functions.Function0 content, androidx.compose.runtime.internal.ComposableLambda painter, androidx.compose.ui.Modifier modifier, Shape icon, IconButtonColors theme, boolean enabled) {
        this.kind = 1;
        this.content = content;
        this.colorsOrIcon = theme;
        this.modifier = modifier;
        this.enabled = enabled;
        this.stateOrTheme = icon;
        this.painterOrState = painter;
    }

    public ScaffoldRenderer(kotlin.jvm.functions.Function0 content, androidx.compose.ui.Modifier modifier, boolean enabled, Shape colors, ButtonColors state, androidx.compose.foundation.layout.PaddingValues contentState, int changed) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colorsOrIcon = colors;
        this.stateOrTheme = state;
        this.painterOrState = contentState;
    }

    @Override
    public final Object invoke(Object argument, Object extra) {
        // What each constructor stores must match the casts in its branch, or the call fails with
        // ClassCastException.
        switch(this.kind) {
        case 0:
            {
                Shape colors = (Shape)this.colorsOrIcon;
                ButtonColors state = (ButtonColors)this.stateOrTheme;
                androidx.compose.foundation.layout.PaddingValues contentState = (androidx.compose.foundation.layout.PaddingValues)this.painterOrState;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)argument;
                ((Integer)extra).getClass();
                int changed = b1.b_2.z(805306369);
                q0_2.q(content, modifier, enabled, colors, state, contentState, composer, changed);
                break;
            }
        default:
            {
                IconButtonColors theme = (IconButtonColors)this.colorsOrIcon;
                Shape icon = (Shape)this.stateOrTheme;
                androidx.compose.runtime.internal.ComposableLambda painter = (androidx.compose.runtime.internal.ComposableLambda)this.painterOrState;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)argument;
                ((Integer)extra).getClass();
                // q0_2.d takes its flags first and the content and lambda before the modifier,
                // unlike the argument order of q0_2.q.
                q0_2.d(b1.b_2.z(1572865), composer, content, painter, modifier, icon, theme, enabled);
                break;
            }
        }
        return qe.z_2.a;
    }
}
