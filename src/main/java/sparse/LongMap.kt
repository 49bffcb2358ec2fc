/*
 * Wraps a LongSparseArray, starting at capacity 10 when none is given. A missing key reads as
 * null.
 */
package sparse

import androidx.collection.LongSparseArray

/** Values by Long key (Compose's pointer tracking map). */
class LongMap(capacity: Int?) {
    private val map = LongSparseArray<Any?>(capacity ?: 10)

    fun get(key: Long): Any? = map.get(key)

    /**
     * Takes the value first and then the key, the reverse of the underlying put.
     */
    fun put(value: Any?, key: Long) = map.put(key, value)

    fun remove(key: Long) = map.remove(key)

    val size: Int get() = map.size()
}
