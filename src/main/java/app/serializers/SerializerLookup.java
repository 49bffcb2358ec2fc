/*
 * Used in two steps: serializersForParameters resolves the serializers of a class's type
 * arguments, and that list then goes to parametrizedSerializerOrNull to build the class's own
 * serializer. The casts are unchecked: every element of types must be a KType, and
 * elementClassifierIfArray must return a KClassifier, or the error surfaces only inside the
 * library.
 */
package app.serializers;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * kotlinx.serialization's serializer lookup for a class with type arguments, as its serializer
 * caches call it. Both functions are internal to the library in Kotlin; Java reaches them here.
 */
public final class SerializerLookup {
    /**
     * A private constructor; callers use only the static methods.
     */
    private SerializerLookup() {
    }

    /** The serializers of [types] in [module], or null when one is missing and [failOnMissing] is false. */
    @SuppressWarnings("unchecked")
    public static List<KSerializer<Object>> serializersForParameters(SerializersModule module, List<?> types, boolean failOnMissing) {
        // The returned list follows the order of types, one serializer per type argument, as
        // parametrizedSerializerOrNull expects.
        return SerializersKt.serializersForParameters(module, (List<KType>) types, failOnMissing);
    }

    /** The serializer of [clazz] built from its type arguments' [serializers], or null. */
    @SuppressWarnings("unchecked")
    public static KSerializer<?> parametrizedSerializerOrNull(KClass<?> clazz, List<KSerializer<Object>> serializers, Function0<?> elementClassifierIfArray) {
        // serializers should be the list from serializersForParameters for the same class's type
        // arguments, in the same order.
        return SerializersKt.parametrizedSerializerOrNull((KClass<Object>) clazz, serializers,
                (Function0<? extends KClassifier>) elementClassifierIfArray);
    }
}
