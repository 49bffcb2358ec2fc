package app.checks

import kotlin.reflect.KClass

/** The class test of kotlinx.serialization's serializer lookup. */
object Parsable {
    /** Whether [type] is an interface (kotlinx.serialization's isInterface on the JVM): such a class gets a polymorphic serializer. */
    @JvmStatic
    fun isSupported(type: KClass<*>): Boolean = type.java.isInterface
}
