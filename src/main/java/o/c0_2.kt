/*
 * Keeps floats under keys, and a key's index in keys is also its slot in the value array c.
 */
package o

/** Float values by key, addressed by index: b(key) the index or -1, c the values, d(key, value) sets. */
class c0_2 {
    private val keys = ArrayList<Any?>()
    @JvmField var c = FloatArray(8)

    fun b(key: Any?): Int = keys.indexOf(key)

    fun d(key: Any?, value: Float) {
        var index = b(key)
        if (index < 0) {
            keys.add(key)
            index = keys.size - 1
            // Doubling once is enough, because keys grow by one at a time, so the new index equals
            // the old size.
            if (index >= c.size) c = c.copyOf(c.size * 2)
        }
        c[index] = value
    }
}
