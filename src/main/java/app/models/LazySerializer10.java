/*
 * Creates its serializer on the first serializer() call, from DefaultValueProvider(10) in
 * PUBLICATION mode. After that, every call returns the same stored serializer.
 */
package app.models;

import app.notifications.DefaultValueProvider;

import lazyinit.LazyFactory;
import lazyinit.LazyMode;
import lazyinit.LazyValue;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class LazySerializer10 {
    public static final Object serializerLazy;
    public static final LazySerializer10 INSTANCE = new LazySerializer10();

    static {
        DefaultValueProvider provider = new DefaultValueProvider(10);
        serializerLazy = LazyFactory.create(LazyMode.PUBLICATION, provider);
    }

    public final KSerializer serializer() {
        // getValue() triggers creation only on first use; the result is cast to KSerializer.
        return (KSerializer) ((LazyValue) serializerLazy).getValue();
    }
}
