package app.models;

import app.notifications.DefaultValueProvider;

import lazyinit.LazyFactory;
import lazyinit.LazyMode;
import lazyinit.LazyValue;

import parsing.Loader;
import parsing.Uses;

/**
 * Loader obtained lazily from DefaultValueProvider(16) in PUBLICATION mode. The cast assumes that
 * provider yields a Loader.
 */
@Uses
public final class LazySerializer16 {
    public static final Object serializerLazy;
    public static final LazySerializer16 INSTANCE = new LazySerializer16();

    static {
        DefaultValueProvider provider = new DefaultValueProvider(16);
        serializerLazy = LazyFactory.create(LazyMode.PUBLICATION, provider);
    }

    public final Loader serializer() {
        return (Loader) ((LazyValue) serializerLazy).getValue();
    }
}
