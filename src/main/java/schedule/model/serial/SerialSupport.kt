/*
 * Supplies public serializers for Int, String and Boolean, an exception for unknown field indexes,
 * and a class descriptor built element by element. The descriptor keeps names and optional flags
 * in parallel lists ordered by addElement calls. Element descriptors come lazily from the
 * serializer's child serializers at the same index.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package schedule.model.serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Public stand-ins of the serialization plugin's internal helpers used by the hand-written
 * serializers of schedule.model.
 */
val IntSerializer: KSerializer<Int> = Int.serializer()
val StringSerializer: KSerializer<String> = String.serializer()
val BooleanSerializer: KSerializer<Boolean> = Boolean.serializer()

/**
 * Index 7 gives the message "An unknown field for index 7".
 */
class UnknownFieldException(index: Int) : SerializationException("An unknown field for index $index")

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
/** A class descriptor whose element descriptors come from the serializer's child serializers. */
class PluginGeneratedSerialDescriptor(
    override val serialName: String,
    private val generatedSerializer: GeneratedSerializer<*>?,
    override val elementsCount: Int,
) : SerialDescriptor {
    // names[i] and optional[i] describe element i. Call addElement once per element, in index
    // order, before any lookups.
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)
    // Computed on first use. A null serializer gives an empty array, and asking for any element
    // descriptor then throws an index error.
    private val children by lazy { generatedSerializer?.childSerializers() ?: emptyArray() }

    fun addElement(name: String, isOptional: Boolean) {
        names += name
        optional += isOptional
    }

    override val kind: SerialKind get() = StructureKind.CLASS
    override fun getElementName(index: Int): String = names[index]
    // With names [id, subject], "subject" gives 1 and an unknown name gives
    // CompositeDecoder.UNKNOWN_NAME.
    override fun getElementIndex(name: String): Int = names.indexOf(name).takeIf { it >= 0 } ?: kotlinx.serialization.encoding.CompositeDecoder.UNKNOWN_NAME
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor = children[index].descriptor
    override fun isElementOptional(index: Int): Boolean = optional[index]
}
