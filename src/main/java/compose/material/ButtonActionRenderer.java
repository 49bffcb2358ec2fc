package compose.material;

import compose.material.k6_2;
import compose.material.s5_2;
import compose.material.y5_2;

public final class ButtonActionRenderer implements ef.f_2 {

    public final boolean enabled;
    public final s5_2 colors;

    public ButtonActionRenderer(s5_2 colors, boolean enabled) {
        this.enabled = enabled;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object extra) {
        k6_2 scope = (k6_2)receiver;
        b1.o_2 composer = (b1.o_2)argument;
        int changed = (Integer)extra;
        // Keeps only bits 1 to 3 of changed (mask 14) and ORs in a fixed flag; the other arguments
        // are fixed.
        y5_2.a.b(scope, null, this.enabled, this.colors, null, null, 0.0F, 0.0F, composer, changed & 14 | 100663296);
        return qe.z_2.a;
    }
}
