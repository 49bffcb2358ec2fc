package app.models;

import app.notifications.DefaultValueProvider;

import lazyinit.LazyFactory;
import lazyinit.LazyMode;
import lazyinit.LazyValue;

import parsing.Loader;
import parsing.Uses;

/**
 * Loader obtained lazily from DefaultValueProvider(10) in PUBLICATION mode. The cast assumes that
 * provider yields a Loader.
 */
@Uses
public final class LazySerializer10 {
    public static final Object serializerLazy;
    public static final LazySerializer10 INSTANCE = new LazySerializer10();

    static {
        DefaultValueProvider provider = new DefaultValueProvider(10);
        serializerLazy = LazyFactory.create(LazyMode.PUBLICATION, provider);
    }

    public final Loader serializer() {
        return (Loader) ((LazyValue) serializerLazy).getValue();
    }
}
