/*
 * Returns the serializer stored in StaticSerializerHolder's static field on every call.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class DirectSerializerHolder {
    public final KSerializer serializer() {
        return StaticSerializerHolder.serializer;
    }
}
