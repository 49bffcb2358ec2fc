/*
 * A StateFactory with two modes, set by the constructor used. Mode 1 keeps an initial-value
 * function and a ComposerEmptyMarker as policy. Mode 0 wraps a compute function in a
 * ComputedValueHolder, which also serves as its resolver.
 */
package app.lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.ProviderSwitch;

public final class DefaultStateFactory extends StateFactory {
    public final int mode;
    public final Object policy;

    public DefaultStateFactory(Function0 initial) {
        super(initial);

        mode = 1;
        ComposerEmptyMarker emptyMarker = ComposerEmptyMarker.INSTANCE;
        policy = emptyMarker;
    }

    public DefaultStateFactory(Function1 compute) {
        super(new ProviderSwitch(1));

        mode = 0;
        policy = new ComputedValueHolder(compute);
    }

    @Override
    public final ButtonTintHelper create(Object value) {
        switch (mode) {
            case 0:
                // Mode 0 passes no equality checker; both modes set the custom flag, unlike
                // PlainStateFactory.
                return new ButtonTintHelper(this, value, value == null, null, true);
            default:
                // Mode 1 passes its stored policy as the equality checker.
                return new ButtonTintHelper(this, value, value == null, (EqualityChecker) policy, true);
        }
    }

    @Override
    public ValueResolver resolver() {
        switch (mode) {
            case 0:
                return (ComputedValueHolder) policy;
            default:
                return super.resolver();
        }
    }
}
