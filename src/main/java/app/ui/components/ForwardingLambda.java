package app.ui.components;

import app.lambda.o_2;

import n1.s_2;

import qe.z_2;

public final class ForwardingLambda implements ef.e_2 {

    public final s_2 modifier;
    public final float width;
    public final f0.e_2 snackbarData;
    public final ef.a_2 container;
    public final ef.a_2 action;
    public final j1.e_2 shape;
    public final int $key;

    public ForwardingLambda(s_2 modifier, float width, f0.e_2 snackbarData, ef.a_2 container,
                            ef.a_2 action, j1.e_2 shape, int $key) {
        this.modifier = modifier;
        this.width = width;
        this.snackbarData = snackbarData;
        this.container = container;
        this.action = action;
        this.shape = shape;
        this.$key = $key;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        o_2 c = (o_2) composer;
        ((Integer) flags).intValue();
        // The incoming flags are ignored. The lowest bit of the captured $key is forced on before
        // b1.b_2.z.
        int combined = b1.b_2.z($key | 1);

        // Forwards every captured value unchanged, in constructor order.
        SubjectComponents.PressableCard(modifier, width, snackbarData, container, action, shape, c, combined);
        return z_2.a;
    }
}
