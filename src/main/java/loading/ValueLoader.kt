/*
 * Declares a single suspend function that yields a value, possibly null.
 */
package loading

/** Produces a value when first asked (RescheduleContinuation kind 2). */
fun interface ValueLoader {
    suspend fun load(): Any?
}
