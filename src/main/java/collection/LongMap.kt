/*
 * Backed by LongSparseArray: a missing key reads as null, and put replaces any existing value.
 */
package collection

import androidx.collection.LongSparseArray

/** Values by Long key. */
class LongMap(capacity: Int) {
    private val map = LongSparseArray<Any?>(capacity)

    fun get(key: Long): Any? = map.get(key)

    fun put(key: Long, value: Any?) = map.put(key, value)
}
