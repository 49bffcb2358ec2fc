package app.models;

import app.lambda.PlainStateFactory;

import app.notifications.DefaultValueProvider;

/**
 * Static factory built on DefaultValueProvider(15). FontPreviewContent provides its navigation
 * state through it.
 */
public abstract class LazyAnimatorSpec {
    public static final PlainStateFactory spec;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(15);
        PlainStateFactory factory = new PlainStateFactory(provider);
        spec = factory;
    }
}
