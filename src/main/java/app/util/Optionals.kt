package app.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** Serializer variants. */
object Optionals {
    /** kotlinx.serialization's nullable: [serializer] extended to also encode and decode null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun nullify(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
