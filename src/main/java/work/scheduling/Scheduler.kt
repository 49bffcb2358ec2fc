package work.scheduling

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

/** kotlinx.serialization's serializer lookup for a class (named and placed as its callers reach it). */
object Scheduler {
    /** serializerOrNull(): the class's generated, built-in or object serializer, or null. */
    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun findLoader(type: KClass<*>): KSerializer<*>? = type.serializerOrNull()
}
