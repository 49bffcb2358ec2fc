/*
 * Holds two directly written fields; g stays null until first set.
 */
package b7

/** The device volume (d) last sent to the sessions of registry g (an f9.c_2, set on first use). */
class c_2 {
    @JvmField
    var d: Float = 0f

    @JvmField
    var g: Any? = null
}
