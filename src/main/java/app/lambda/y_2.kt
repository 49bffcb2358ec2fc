/*
 * Throws IllegalStateException with the given message; the Nothing return type lets callers use it
 * as an expression.
 */
package app.lambda

object y_2 {
    /** Fails with message (Kotlin's error()). */
    @JvmStatic
    fun d(message: String): Nothing = throw IllegalStateException(message)
}
