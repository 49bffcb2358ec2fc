/*
 * Pairs a class with an optional full type, and compares instances by that type when either has
 * one, falling back to the class only when both types are null.
 */
package app.types

import kotlin.reflect.KClass
import kotlin.reflect.KType

public class TypeInfo constructor(
    public val classifier: KClass<*>,
    /** Full type information, or `null` when it is not available. */
    public val type: KType?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false

        if (type == null && other.type == null) return classifier == other.classifier

        return type == other.type
    }

    /**
     * Hashes the same field that equals compares, so equal instances always get equal hash codes.
     */
    override fun hashCode(): Int {
        return type?.hashCode() ?: classifier.hashCode()
    }

    override fun toString(): String {
        return "TypeInfo(${type ?: classifier})"
    }
}
