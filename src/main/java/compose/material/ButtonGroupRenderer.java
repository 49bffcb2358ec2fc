package compose.material;

import compose.material.w2_2;

/**
 * kind 0 comes from the nine-argument constructor and kind 1 from the one with flags; that flags
 * value is never stored.
 */
public final class ButtonGroupRenderer implements ef.e_2 {

    public final int kind;

    public final n1.s_2 modifier;
    public final r.f0_2 arrangement;
    public final b1.i1_2 state;
    public final t.r1_2 focus;
    public final u1.g0_2 colors;
    public final long padding;
    public final float elevation;
    public final float spacing;
    public final j1.e_2 painter;

    public ButtonGroupRenderer(n1.s_2 modifier, r.f0_2 arrangement, b1.i1_2 state, t.r1_2 focus, u1.g0_2 colors, long padding, float elevation, float spacing, j1.e_2 painter) {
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

    public ButtonGroupRenderer(n1.s_2 modifier, r.f0_2 arrangement, b1.i1_2 state, t.r1_2 focus, u1.g0_2 colors, long padding, float elevation, float spacing, j1.e_2 painter, int flags) {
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
                b1.o_2 composer = (b1.o_2)argument;
                int changed = (Integer)extra;
                // shouldRender is false when the low two bits equal 2: changed 6 gives 6 & 3 = 2,
                // while changed 7 gives 3 and a lowBit of 1.
                boolean shouldRender = (changed & 3) != 2;
                int lowBit = changed & 1;
                b1.u_2 composerImpl = (b1.u_2)composer;
                // Q runs whenever N returns false, in place of rendering.
                if(composerImpl.N(lowBit, shouldRender)) {
                    w2_2.a(modifier, arrangement, state, focus, colors, padding, elevation, spacing, painter, composerImpl, 384);
                } else {
                    composerImpl.Q();
                }

                return qe.z_2.a;
            }
        default: {
            b1.o_2 composer = (b1.o_2)argument;
            ((Integer)extra).getClass();
            // Kind 1 ignores the incoming changed value and always passes flags derived from 385.
            int flags = b1.b_2.z(385);
            w2_2.a(modifier, arrangement, state, focus, colors, padding, elevation, spacing, painter, composer, flags);
            return qe.z_2.a;
        }
        }
    }
}
