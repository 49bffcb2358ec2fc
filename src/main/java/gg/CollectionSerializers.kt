/*
 * Provides kotlinx serializers by delegation. c_2 and f0_2 forward every call to the library's
 * list and map serializers, built from the given element serializers. o1_2 exposes the String
 * serializer, and nullableOf wraps a serializer so that it also handles null.
 */
package gg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** List serializer of the element serializer (kotlinx ArrayListSerializer). */
@Suppress("UNCHECKED_CAST")
class c_2(element: KSerializer<*>, kind: Int) : KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)

/** Map serializer of the key and value serializers (kotlinx LinkedHashMapSerializer). */
@Suppress("UNCHECKED_CAST")
class f0_2(key: KSerializer<*>, value: KSerializer<*>, kind: Int) :
    KSerializer<Map<Any?, Any?>> by MapSerializer(key as KSerializer<Any?>, value as KSerializer<Any?>)

object o1_2 {
    /** String's serializer. */
    @JvmField
    val a: KSerializer<String> = String.serializer()
}

/** The nullable form of a serializer. */
@Suppress("UNCHECKED_CAST")
fun nullableOf(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
