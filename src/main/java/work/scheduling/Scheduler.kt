package work.scheduling

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

/** kotlinx.serialization's serializer lookup for a class (the name and package are the compiled form's). */
object Scheduler {
    /** serializerOrNull(): the class's generated, built-in or object serializer, or null. */
    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun findLoader(type: KClass<*>): KSerializer<*>? = type.serializerOrNull()
}
