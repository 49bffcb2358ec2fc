/*
 * Array-backed list over the given storage; it starts empty, grows by doubling, and removes an
 * item by shifting later items left.
 */
package d1

/** A growable vector: d the backing array, f the size; b adds, j removes the first equal item. */
@Suppress("UNCHECKED_CAST")
class e_2(content: Array<out Any?>) {
    @JvmField var d: Array<Any?> = content as Array<Any?>
    @JvmField var f: Int = 0

    fun b(item: Any?) {
        // Full storage grows to max(16, twice the size): 0 slots become 16, and 16 become 32.
        if (f == d.size) d = d.copyOf(maxOf(16, f * 2))
        d[f++] = item
    }

    fun j(item: Any?): Boolean {
        val index = (0 until f).firstOrNull { d[it] == item } ?: return false
        System.arraycopy(d, index + 1, d, index, f - index - 1)
        d[--f] = null
        return true
    }
}
