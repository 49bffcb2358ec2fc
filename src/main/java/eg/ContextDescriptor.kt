/*
 * Lets code that holds a SerialDescriptor also read the class that the descriptor was built
 * around.
 */
package eg

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

/** A descriptor that captures its class (contextual / polymorphic): `b` = the captured KClass. */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
interface b_2 : SerialDescriptor {
    val b: KClass<*>
}
