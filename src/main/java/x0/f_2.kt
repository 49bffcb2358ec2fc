/*
 * Returns true on every call, whatever kind holds.
 */
package x0

/** The top app bar's canScroll callback (kind 14): the list may always scroll it. */
class f_2(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = true
}
