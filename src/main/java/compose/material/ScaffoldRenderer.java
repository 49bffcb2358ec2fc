package compose.material;

import compose.material.e2_2;
import compose.material.i2_2;
import compose.material.q0_2;
import compose.material.r_2;

/**
 * kind 0 forwards to q0_2.q and kind 1 to q0_2.d; the shared fields hold different types depending
 * on kind.
 */
public final class ScaffoldRenderer implements ef.e_2 {

    public final int kind;

    public final ef.a_2 content;
    public final Object colorsOrIcon;
    public final n1.s_2 modifier;
    public final boolean enabled;
    public final Object stateOrTheme;
    public final Object painterOrState;

    /**
     * Kind 1 stores theme in colorsOrIcon and icon in stateOrTheme, the reverse of what those
     * field names suggest; changed is not kept.
     */
    public ScaffoldRenderer(int changed, ef.a_2 content, j1.e_2 painter, n1.s_2 modifier, e2_2 icon, i2_2 theme, boolean enabled) {
        this.kind = 1;
        this.content = content;
        this.colorsOrIcon = theme;
        this.modifier = modifier;
        this.enabled = enabled;
        this.stateOrTheme = icon;
        this.painterOrState = painter;
    }

    /**
     * Kind 0 stores colors, state and contentState; changed is not kept.
     */
    public ScaffoldRenderer(ef.a_2 content, n1.s_2 modifier, boolean enabled, u1.g0_2 colors, r_2 state, z.q0_2 contentState, int changed) {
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
        switch(this.kind) {
        case 0:
            {
                u1.g0_2 colors = (u1.g0_2)this.colorsOrIcon;
                r_2 state = (r_2)this.stateOrTheme;
                z.q0_2 contentState = (z.q0_2)this.painterOrState;
                b1.o_2 composer = (b1.o_2)argument;
                ((Integer)extra).getClass();
                int changed = b1.b_2.z(805306369);
                q0_2.q(content, modifier, enabled, colors, state, contentState, composer, changed);
                break;
            }
        default:
            {
                i2_2 theme = (i2_2)this.colorsOrIcon;
                e2_2 icon = (e2_2)this.stateOrTheme;
                j1.e_2 painter = (j1.e_2)this.painterOrState;
                b1.o_2 composer = (b1.o_2)argument;
                ((Integer)extra).getClass();
                // Unlike q, d takes the flags first and the composer second.
                q0_2.d(b1.b_2.z(1572865), composer, content, painter, modifier, icon, theme, enabled);
                break;
            }
        }
        return qe.z_2.a;
    }
}
