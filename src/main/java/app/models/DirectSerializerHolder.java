package app.models;

import parsing.Loader;

/**
 * Returns the Loader held statically by StaticSerializerHolder instead of creating one lazily.
 */
public final class DirectSerializerHolder {
    public final Loader serializer() {
        return StaticSerializerHolder.serializer;
    }
}
