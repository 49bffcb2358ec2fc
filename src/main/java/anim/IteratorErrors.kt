/*
 * Builds the error for a pending callback and names the next entry, so the iterator must have one.
 */
package anim

object IteratorErrors {
    /** The error for an entry still pending: names the iterator's next entry. */
    @JvmStatic
    fun fromNext(iterator: Iterator<*>): IllegalStateException =
        IllegalStateException("Pending callback not cleared: ${iterator.next()}")
}
