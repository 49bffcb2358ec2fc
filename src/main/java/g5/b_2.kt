/*
 * Declares one emptiness check that implementing types answer for themselves.
 */
package g5

/** Something that can be empty. */
interface b_2 {
    fun isEmpty(): Boolean
}
