package app.errors

/** Failures of copied library code. */
object Errors {
    /** The error for a value that code which handles every expected value was still given. */
    @JvmStatic
    fun unexpected(value: Any?): IllegalStateException = IllegalStateException("Unexpected value: $value")
}
