package compose.material;

import state.flow.SharedEventChannel;

import compose.material.j6_2;
import compose.material.s5_2;

public final class SurfaceRenderer implements ef.e_2 {

    public final float elevation;
    public final ef.c_2 content;
    public final n1.s_2 modifier;
    public final boolean enabled;
    public final kf.d_2 shape;
    public final int flags;
    public final s5_2 colors;
    public final SharedEventChannel interactions;

    /**
     * The trailing changed argument is not stored; invoke always passes a flags value derived from
     * 197041.
     */
    public SurfaceRenderer(float elevation, ef.c_2 content, n1.s_2 modifier, boolean enabled, kf.d_2 shape, int flags, s5_2 colors, SharedEventChannel interactions, int changed) {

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
        b1.o_2 composer = (b1.o_2)argument;
        ((Integer)extra).getClass();
        // The incoming Integer is only checked for null, so every call passes the same flags.
        int changed = b1.b_2.z(197041);
        j6_2.a(elevation, content, modifier, enabled, shape, flags, colors, interactions, composer, changed);
        return qe.z_2.a;
    }
}
