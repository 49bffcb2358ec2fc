/*
 * Gives Java a single static entry to ktor's unwrapCancellationException, called as a_2.a(cause).
 */
package od

import io.ktor.client.utils.unwrapCancellationException

/** a(cause) = the cause behind ktor's cancellation wrappers. */
object a_2 {
    @JvmStatic
    fun a(cause: Throwable): Throwable = cause.unwrapCancellationException()
}
