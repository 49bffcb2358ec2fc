/*
 * Serializer contract that pairs load from a Decoder and store to an Encoder with a
 * SerialDescriptor from createSource.
 */
package parsing;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Encoder;

public interface Loader {
    Object load(Decoder reader);

    SerialDescriptor createSource();

    void store(Encoder writer, Object value);
}
