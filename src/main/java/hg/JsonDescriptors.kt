package hg

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Descriptors of the JSON element serializers (`b`). */
object d0_2 {
    @JvmField val b: SerialDescriptor = JsonPrimitive.serializer().descriptor
}

object w_2 {
    @JvmField val b: SerialDescriptor = JsonNull.serializer().descriptor
}

object t_2 {
    @JvmField val b: SerialDescriptor = JsonElement.serializer().descriptor
}

object a0_2 {
    @JvmField val b: SerialDescriptor = JsonObject.serializer().descriptor
}

object h_2 {
    @JvmField val b: SerialDescriptor = JsonArray.serializer().descriptor
}
