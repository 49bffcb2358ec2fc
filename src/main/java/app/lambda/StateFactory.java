/*
 * Keeps one default-value holder, made from defaultFactory at construction, while subclasses
 * decide what create wraps. resolver always returns that same holder, so every default read goes
 * through it.
 */
package app.lambda;

import kotlin.jvm.functions.Function0;

/**
 * ProvidableCompositionLocal: create wraps a provided value, resolver reads the default.
 */
public abstract class StateFactory {
    public final LazyStateValue defaultValueHolder;

    public StateFactory(Function0 defaultFactory) {
        this.defaultValueHolder = new LazyStateValue(defaultFactory);
    }

    public abstract ButtonTintHelper create(Object value);

    public ValueResolver resolver() {
        return this.defaultValueHolder;
    }
}
