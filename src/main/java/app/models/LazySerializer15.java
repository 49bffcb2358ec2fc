/*
 * A serializable route object whose serializer is built lazily on first request and then reused.
 */
package app.models;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import lazyinit.LazyFactory;
import lazyinit.LazyMode;
import lazyinit.LazyValue;

/**
 * Route object of the Attendance Control screen (subject-wise chart), registered second after the
 * home screen. DefaultValueProvider(15) is the LocalNavController default, so the serializer is built
 * here.
 */
@Serializable
public final class LazySerializer15 {
    public static final Object serializerLazy;
    /**
     * Static fields initialise in textual order, so INSTANCE exists before the static block builds
     * the lazy holder that captures it.
     */
    public static final LazySerializer15 INSTANCE = new LazySerializer15();

    static {
        serializerLazy = LazyFactory.create(LazyMode.PUBLICATION,
                () -> new ObjectSerializer<>("com.example.driftly.navigation.AttendanceControlScreen", INSTANCE, new Annotation[0]));
    }

    /**
     * The first call builds an ObjectSerializer of the single INSTANCE under the fixed serial
     * name, with no annotations.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) serializerLazy).getValue();
    }
}
