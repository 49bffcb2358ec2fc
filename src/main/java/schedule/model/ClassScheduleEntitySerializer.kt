/*
 * Implements kotlinx.serialization for ClassScheduleEntity, keeping element indices 0 to 6 aligned
 * across the descriptor, childSerializers, deserialize and serialize. Decoding reads elements in
 * whatever order the format supplies, tracks arrivals in a bitmask, rejects unknown indices and
 * requires subjectId, dayOfWeek, startTime and endTime. Encoding writes those four unconditionally
 * and drops optional fields that equal their defaults unless the encoder asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package schedule.model

import kotlinx.serialization.KSerializer
import schedule.model.serial.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import schedule.model.serial.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import schedule.model.serial.IntSerializer
import schedule.model.serial.PluginGeneratedSerialDescriptor
import schedule.model.serial.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object ClassScheduleEntitySerializer : GeneratedSerializer<ClassScheduleEntity> {
    /**
     * Seven elements; id, location and isEnabled are flagged optional, matching the data class
     * defaults.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        "example.dev.driftly.core.data.model.ClassScheduleEntity",
        this,
        7
    ).apply {
        addElement("id", true)
        addElement("subjectId", false)
        addElement("dayOfWeek", false)
        addElement("startTime", false)
        addElement("endTime", false)
        addElement("location", true)
        addElement("isEnabled", true)
    }

    /**
     * Index order must match the descriptor: three Ints, two Strings, a nullable String for
     * location, then the Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer, IntSerializer, IntSerializer,
            StringSerializer, StringSerializer,
            StringSerializer.nullable,
            BooleanSerializer
        )
    }

    override fun deserialize(decoder: Decoder): ClassScheduleEntity {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit n records element n: id 0x1, subjectId 0x2, dayOfWeek 0x4, startTime 0x8, endTime
        // 0x10, location 0x20, isEnabled 0x40.
        var seen = 0
        var id = 0
        var subjectId = 0
        var dayOfWeek = 0
        var startTime: String? = null
        var endTime: String? = null
        var location: String? = null
        // Starts at true so an absent isEnabled yields the same value as the constructor default.
        var isEnabled = true
        var loop = true
        while (loop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    id = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    subjectId = composite.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    dayOfWeek = composite.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    startTime = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    endTime = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    // The nullable variant accepts an explicit null in the input, and the current
                    // value is passed in as the previous one.
                    location = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        location
                    )
                    seen = seen or 0x20
                }

                6 -> {
                    isEnabled = composite.decodeBooleanElement(descriptor, 6)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // subjectId, dayOfWeek, startTime and endTime are required
        if (30 != (seen and 0x1e)) {
            // 0x1e is 30, covering bits 1 to 4, so id is not required; for example seen = 0x0f
            // lacks endTime (0x10), masks to 14 and throws.
            throwMissingFieldException(seen, 30, descriptor)
        }
        return ClassScheduleEntity(
            id = id,
            subjectId = subjectId,
            dayOfWeek = dayOfWeek,
            startTime = startTime!!,
            endTime = endTime!!,
            location = location,
            isEnabled = isEnabled,
        )
    }

    override fun serialize(encoder: Encoder, value: ClassScheduleEntity) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Zero matches the default id, so it is omitted unless defaults are forced.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0) {
            output.encodeIntElement(descriptor, 0, value.id)
        }
        output.encodeIntElement(descriptor, 1, value.subjectId)
        output.encodeIntElement(descriptor, 2, value.dayOfWeek)
        output.encodeStringElement(descriptor, 3, value.startTime)
        output.encodeStringElement(descriptor, 4, value.endTime)
        // A null location equals the default and is skipped in that case.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.location != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.location)
        }
        // The default is true, so only a false flag is written when defaults are not forced.
        if (output.shouldEncodeElementDefault(descriptor, 6) || !value.isEnabled) {
            output.encodeBooleanElement(descriptor, 6, value.isEnabled)
        }
        output.endStructure(descriptor)
    }
}
