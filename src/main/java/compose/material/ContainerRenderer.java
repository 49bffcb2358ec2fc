package compose.material;

import compose.material.d_2;

public final class ContainerRenderer implements ef.e_2 {

    public final ef.a_2 content;
    public final n1.s_2 modifier;
    public final long color;
    public final t.r1_2 focus;
    public final n3.a0_2 insets;
    public final u1.g0_2 colors;
    public final long padding;
    public final float elevation;
    public final float spacing;
    public final j1.e_2 painter;

    /**
     * changed is accepted but not stored; invoke always derives its flags from the constant 7.
     */
    public ContainerRenderer(ef.a_2 content, n1.s_2 modifier, long color, t.r1_2 focus, n3.a0_2 insets, u1.g0_2 colors, long padding, float elevation, float spacing, j1.e_2 painter, int changed) {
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
        b1.o_2 composer = (b1.o_2)argument;
        ((Integer)extra).getClass();
        // The incoming changed value is only checked for null, so every call passes the same
        // flags.
        int changed = b1.b_2.z(7);
        d_2.a(content, modifier, color, focus, insets, colors, padding, elevation, spacing, painter, composer, changed);
        return qe.z_2.a;
    }
}
