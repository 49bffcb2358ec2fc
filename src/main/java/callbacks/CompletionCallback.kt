/*
 * Wraps a Kotlin block as a no-argument function object; each invoke runs the block.
 */
package callbacks

/** Runs the caller's completion once a subject is deleted. */
class CompletionCallback(private val block: () -> Unit) : () -> Unit {
    override fun invoke() = block()
}
