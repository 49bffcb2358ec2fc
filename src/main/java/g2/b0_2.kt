/*
 * Accumulates a route's query parameters in insertion order, keeping every value given for a
 * repeated name.
 */
package g2

/** Builds a route's URL from its arguments: `d` the route's serializer, `f` the path so far; `b` adds a query value. */
class b0_2(@JvmField val d: Any?, @JvmField var f: Any?) {
    @JvmField val query = LinkedHashMap<String, MutableList<String>>()

    fun b(name: String, value: String) {
        query.getOrPut(name) { mutableListOf() }.add(value)
    }
}
