/*
 * Supplier that reads a fraction, eases it with the fast-out-linear-in curve, passes the eased
 * value with the a and b ends of holder.n to u1.d0_2.p, and returns the packed result boxed as
 * h7_2.
 */
package compose.material;

import compose.material.h7_2;
import compose.material.n7_2;

public final class ScaledOffsetAction implements kotlin.jvm.functions.Function0 {

    public final n7_2 holder;
    public final kotlin.jvm.functions.Function0 fraction;

    public ScaledOffsetAction(n7_2 holder, kotlin.jvm.functions.Function0 fraction) {
        this.holder = holder;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke() {
        h7_2 bounds = this.holder.n;
        float value = ((Number)this.fraction.invoke()).floatValue();
        long packed = u1.d0_2.p(bounds.a, bounds.b, androidx.compose.animation.core.EasingKt.getFastOutLinearInEasing().transform(value));
        return h7_2.boxed(packed);
    }
}
