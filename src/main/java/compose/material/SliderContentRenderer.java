package compose.material;

import compose.material.d4;

public final class SliderContentRenderer implements ef.e_2 {
    public final z.h1_2 state;
    public final n1.s_2 modifier;
    public final u1.g0_2 colors;
    public final long first;
    public final long second;
    public final float fraction;
    public final y0.d0_2 track;
    public final j1.e_2 painter;
    public final int flags;

    public SliderContentRenderer(z.h1_2 state, n1.s_2 modifier, u1.g0_2 colors, long first, long second, float fraction, y0.d0_2 track, j1.e_2 painter, int flags) {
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
        b1.o_2 composer = (b1.o_2)argument;
        ((Integer)extra).getClass();
        // The incoming Integer is only checked for null; flags | 1 sets bit 0 (flags 6 becomes 7)
        // before z is applied.
        int changed = b1.b_2.z(this.flags | 1);
        d4.a(state, modifier, colors, first, second, fraction, track, painter, composer, changed);
        return qe.z_2.a;
    }
}
