package app.models;

import app.notifications.DefaultValueProvider;

import lazyinit.LazyFactory;
import lazyinit.LazyMode;
import lazyinit.LazyValue;

import parsing.Loader;
import parsing.Uses;

/**
 * Loader obtained lazily from DefaultValueProvider(14) in PUBLICATION mode. The cast assumes that
 * provider yields a Loader.
 */
@Uses
public final class LazySerializer14 {
    public static final Object serializerLazy;
    public static final LazySerializer14 INSTANCE = new LazySerializer14();

    static {
        DefaultValueProvider provider = new DefaultValueProvider(14);
        serializerLazy = LazyFactory.create(LazyMode.PUBLICATION, provider);
    }

    public final Loader serializer() {
        return (Loader) ((LazyValue) serializerLazy).getValue();
    }
}
