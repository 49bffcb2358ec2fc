/*
 * A value resolver that computes its value once, on first resolve, through a synchronized Kotlin
 * lazy. It then returns the cached result and ignores the map passed in.
 */
package app.lambda;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class LazyStateValue implements ValueResolver {
    public final Lazy lazyValue;

    public LazyStateValue(Function0 initializer) {
        this.lazyValue = LazyKt.lazy(initializer);
    }

    @Override
    public final Object resolve(CompositionLocalMap composer) {
        return this.lazyValue.getValue();
    }
}
