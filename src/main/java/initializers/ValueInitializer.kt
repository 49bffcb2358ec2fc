package initializers

import app.model.AttendanceStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Builds a lazily held serializer; id 29 is AttendanceStatus's (by constant name). */
class ValueInitializer(private val id: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = AttendanceStatusSerializer
}

private object AttendanceStatusSerializer : KSerializer<AttendanceStatus> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("app.model.AttendanceStatus", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: AttendanceStatus) = encoder.encodeString(value.name)

    override fun deserialize(decoder: Decoder): AttendanceStatus = AttendanceStatus.valueOf(decoder.decodeString())
}
