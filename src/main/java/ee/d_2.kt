/*
 * Holds an initially empty ArrayList of any values that callers fill directly.
 */
package ee

/** An empty mutable list holder, filled by its user. */
class d_2 {
    @JvmField
    val items: MutableList<Any?> = ArrayList()
}
