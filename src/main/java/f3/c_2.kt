/*
 * Pairs a fixed value e with a mutable slot j that starts out null.
 */
package f3

/** A paragraph's font state: e = the resolver (b3.k_2), j = the chain of typefaces still loading. */
class c_2(@JvmField val e: Any?) {
    @JvmField
    var j: Any? = null
}
