/*
 * Serializes enum constants as their position in a fixed array and checks the index in both
 * directions. The descriptor lists each constant as an OBJECT element under an ENUM kind, and that
 * descriptor is what the encoder and decoder receive.
 */
@file:OptIn(InternalSerializationApi::class)

package gg

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.SerializationException

/** Serializer of an enum by its constant index (kotlinx EnumSerializer); `a` = the constants. */
class z_2(serialName: String, @JvmField val a: Array<out Enum<*>>) : KSerializer<Any> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, SerialKind.ENUM) {
        for (constant in a) {
            element(constant.name, buildSerialDescriptor("$serialName.${constant.name}", StructureKind.OBJECT))
        }
    }

    override fun serialize(encoder: Encoder, value: Any) {
        // indexOf compares with equals, so for constants [A, B, C] the value B is written as 1;
        // reordering the array changes the encoded form.
        val index = a.indexOf(value)
        if (index == -1) {
            throw SerializationException(
                "$value is not a valid enum ${descriptor.serialName}, must be one of ${a.contentToString()}"
            )
        }
        encoder.encodeEnum(descriptor, index)
    }

    override fun deserialize(decoder: Decoder): Any {
        val index = decoder.decodeEnum(descriptor)
        // With three constants, a decoded index of 3 or -1 throws instead of reading outside the
        // array.
        if (index !in a.indices) {
            throw SerializationException(
                "$index is not among valid ${descriptor.serialName} enum values, values size is ${a.size}"
            )
        }
        return a[index]
    }

    /**
     * Mirrors the library's own serializer text.
     */
    override fun toString(): String = "kotlinx.serialization.internal.EnumSerializer<${descriptor.serialName}>"
}
