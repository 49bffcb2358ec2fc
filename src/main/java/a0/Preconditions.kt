/*
 * Throws an IllegalArgumentException with the given message; the call never returns.
 */
package a0

/** `a(message)` throws IllegalArgumentException(message). */
object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
