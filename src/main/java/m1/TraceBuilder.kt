/*
 * Collects (info, location) pairs for a trace of source, in call order, with duplicates kept.
 */
package m1

/** Collects the (source information, location) pairs of a composition trace; `e` = the pairs. */
class h_2(@JvmField val source: Any) {
    @JvmField val e = ArrayList<Pair<Any?, Any?>>()

    fun p(info: Any?, location: Any?) {
        e.add(info to location)
    }
}
