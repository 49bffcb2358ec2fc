package compose.material;

import app.lambda.p1_2;

import qe.z_2;

import state.flow.SharedEventChannel;

import compose.material.b2_2;
import compose.material.k6_2;
import compose.material.s5_2;
import compose.material.y5_2;

/**
 * kind 0 comes from the constructor taking two p1_2 values, kind 1 from the one taking the
 * channel; first and second are cast back to match.
 */
public final class TwoPhaseAction implements ef.f_2 {

    public final int kind;

    public final boolean reversed;
    public final Object first;
    public final Object second;

    public TwoPhaseAction(boolean reversed, p1_2 first, p1_2 second) {
        this.kind = 0;
        this.reversed = reversed;
        this.first = first;
        this.second = second;
    }

    public TwoPhaseAction(SharedEventChannel first, s5_2 second, boolean reversed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.reversed = reversed;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object extra) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
        case 0: {
            p1_2 firstState = (p1_2) first;
            p1_2 secondState = (p1_2) second;
            k2.p0_2 scope = (k2.p0_2) receiver;
            k2.m0_2 measurable = (k2.m0_2) argument;
            j3.a_2 constraints = (j3.a_2) extra;
            long packed = constraints.a;
            float base = b2_2.a;
            int firstSize = j3.b_2.g(firstState.h(), packed);
            long current = constraints.a;
            int secondSize = j3.b_2.f(secondState.h(), current);
            boolean reversed = this.reversed;
            // When reversed, lower and upper both equal firstSize, fixing the size; otherwise both
            // bounds come from the incoming constraints.
            int lower = reversed ? firstSize : j3.a_2.j(current);
            int upper = !reversed ? j3.a_2.h(current) : firstSize;
            // The 0 and secondSize bounds do not depend on reversed.
            k2.x0_2 placeable = measurable.y(j3.a_2.a(constraints.a, lower, upper, 0, secondSize, 4));
            int width = placeable.d;
            int height = placeable.e;
            c0.n_2 placement = new c0.n_2(placeable, 4);
            return scope.k(width, height, re.t_2.d, placement);
        }
        default: {
            SharedEventChannel interactions = (SharedEventChannel) first;
            s5_2 colors = (s5_2) second;
            k6_2 buttonScope = (k6_2) receiver;
            b1.o_2 composer = (b1.o_2) argument;
            ((Integer) extra).getClass();
            // extra is only checked for null above; the flags passed here are always the same
            // constant.
            y5_2.a.a(interactions, null, colors, this.reversed, 0L, composer, 196608);
            return z_2.a;
        }
        }
    }
}
