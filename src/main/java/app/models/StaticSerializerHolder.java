/*
 * Holds one DirectSerializerHolder value and its object serializer as static constants, built when
 * the class loads.
 */
package app.models;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The serializer that DirectSerializerHolder.serializer() hands out, built once: an object
 * serializer of the DirectSerializerHolder value kept here.
 */
public final class StaticSerializerHolder {
    /**
     * Declared before serializer, so the serializer wraps an instance that already exists.
     */
    public static final DirectSerializerHolder instance = new DirectSerializerHolder();
    public static final KSerializer serializer =
            new ObjectSerializer<>("app.models.DirectSerializerHolder", instance, new Annotation[0]);

    private StaticSerializerHolder() {
    }
}
