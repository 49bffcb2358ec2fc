package app.checks

/** Precondition failures of copied library code. */
object Checks {
    /** Throws IllegalStateException([message]), as the library's checks do. */
    @JvmStatic
    fun fail(message: String): Nothing = error(message)
}
