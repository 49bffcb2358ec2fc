/*
 * Declares a single suspending animate operation that can be written as a lambda.
 */
package foundation


/** Something that animates to its target (SuspendTask case 4). */
fun interface AnimationTarget {
    suspend fun animate()
}
