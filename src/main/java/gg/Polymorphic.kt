/*
 * Raises kotlinx.serialization's missing-subtype error, and declares the nullable descriptor view
 * that exposes the wrapped descriptor.
 */
package gg

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

/** throwSubtypeNotRegistered of kotlinx.serialization. */
object b1_2 {
    @JvmStatic
    fun k(subClassName: String?, baseClass: KClass<*>): Nothing {
        // simpleName is null for anonymous or local classes, and the message text then reads null.
        val scope = "in the polymorphic scope of '${baseClass.simpleName}'"
        throw SerializationException(
            if (subClassName == null) {
                "Class discriminator was missing and no default serializers were registered $scope."
            } else {
                "Serializer for subclass '$subClassName' is not found $scope.\n" +
                    "Check if class with serial name '$subClassName' exists and serializer is registered in a corresponding SerializersModule.\n" +
                    "To be registered automatically, class '$subClassName' has to be '@Serializable', and the base class '${baseClass.simpleName}' has to be sealed and '@Serializable'."
            }
        )
    }
}

/** The descriptor of a nullable serializer: `a` = the original descriptor. */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
interface k1_2 : SerialDescriptor {
    val a: SerialDescriptor
}
