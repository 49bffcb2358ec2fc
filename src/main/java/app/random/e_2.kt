/*
 * Holds one shared default AbstractRandom, taken from RandomBase.system when the object first
 * loads.
 */
package app.random

object e_2 {
    /** The platform's default random source. */
    @JvmField
    val d: AbstractRandom = RandomBase.system
}
