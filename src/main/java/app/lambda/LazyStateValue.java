package app.lambda;

import functions.Function0;
import core.Lazy;
import core.ResultHolder;

public final class LazyStateValue implements ValueResolver {
    public final Lazy lazyValue;

    public LazyStateValue(Function0 initializer) {
        // resolve ignores the composer and returns the lazily computed value from initializer.
        this.lazyValue = ResultHolder.lazy(initializer);
    }

    @Override
    public final Object resolve(CompositionSlotTable composer) {
        return this.lazyValue.getValue();
    }
}
