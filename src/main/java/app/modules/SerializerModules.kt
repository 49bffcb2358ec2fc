/*
 * Shares one empty serializers module, for formats that need no contextual or polymorphic
 * registrations.
 */
package app.modules

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** SerializersModules: `EMPTY` = EmptySerializersModule(). */
object SerializerModules {
    @JvmField
    val EMPTY: SerializersModule = EmptySerializersModule()
}
