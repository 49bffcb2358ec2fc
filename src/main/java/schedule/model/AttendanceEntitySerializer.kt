/*
 * Implements kotlinx.serialization for AttendanceEntity, keeping element indices 0 to 3 aligned
 * across the descriptor, childSerializers, deserialize and serialize. Decoding reads elements in
 * any order, records arrivals in a bitmask and fails without subjectId or date, with the counts
 * falling back to zero. Encoding always writes both key fields.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package schedule.model

import kotlinx.serialization.KSerializer
import schedule.model.serial.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import schedule.model.serial.IntSerializer
import schedule.model.serial.PluginGeneratedSerialDescriptor
import schedule.model.serial.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object AttendanceEntitySerializer : GeneratedSerializer<AttendanceEntity> {
    /**
     * Element order here fixes the indices used everywhere else; the flag marks optional fields,
     * so only the two counts may be missing.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        "example.dev.driftly.core.data.model.AttendanceEntity",
        this,
        4
    ).apply {
        addElement("subjectId", false)
        addElement("date", false)
        addElement("presentCount", true)
        addElement("absentCount", true)
    }

    /**
     * Must follow the descriptor order, since index 1 is the String date and the rest are Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer, StringSerializer,
            IntSerializer, IntSerializer
        )
    }

    override fun deserialize(decoder: Decoder): AttendanceEntity {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit n is set once element n is read; subjectId plus date gives 0b0011 = 3.
        var seen = 0
        var subjectId = 0
        var date: String? = null
        var presentCount = 0
        var absentCount = 0
        var loop = true
        while (loop) {
            // Elements may arrive in any order; -1 ends the structure and any index outside 0..3
            // is rejected.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    subjectId = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    date = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    presentCount = composite.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    absentCount = composite.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // subjectId and date are required
        if (3 != (seen and 3)) {
            // Only bits 0 and 1 are kept, so seen = 5 (subjectId and presentCount) masks to 1, not
            // 3, and this throws.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return AttendanceEntity(
            subjectId = subjectId,
            date = date!!,
            presentCount = presentCount,
            absentCount = absentCount,
        )
    }

    override fun serialize(encoder: Encoder, value: AttendanceEntity) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.subjectId)
        output.encodeStringElement(descriptor, 1, value.date)
        // A zero count equals the default and is omitted unless the encoder requires defaults;
        // decoding then restores zero.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.presentCount != 0) {
            output.encodeIntElement(descriptor, 2, value.presentCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.absentCount != 0) {
            output.encodeIntElement(descriptor, 3, value.absentCount)
        }
        output.endStructure(descriptor)
    }
}
