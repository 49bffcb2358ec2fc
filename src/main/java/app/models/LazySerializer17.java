package app.models;

import app.notifications.DefaultValueProvider;

import lazyinit.LazyFactory;
import lazyinit.LazyMode;
import lazyinit.LazyValue;

import parsing.Loader;
import parsing.Uses;

/**
 * Loader obtained lazily from DefaultValueProvider(17) in PUBLICATION mode. The cast assumes that
 * provider yields a Loader.
 */
@Uses
public final class LazySerializer17 {
    public static final Object serializerLazy;
    public static final LazySerializer17 INSTANCE = new LazySerializer17();

    static {
        DefaultValueProvider provider = new DefaultValueProvider(17);
        serializerLazy = LazyFactory.create(LazyMode.PUBLICATION, provider);
    }

    public final Loader serializer() {
        return (Loader) ((LazyValue) serializerLazy).getValue();
    }
}
