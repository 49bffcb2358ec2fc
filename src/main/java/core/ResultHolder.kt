/*
 * Wrapping the raw value in Result lets exceptionOrNull find a failure object inside it; any other
 * value returns quietly.
 */
package core

/** `throwOnFailure(result)`: rethrows the exception held by a failed Result value (kotlin.ResultKt.throwOnFailure). */
object ResultHolder {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        Result.success(result).exceptionOrNull()?.let { throw it }
    }
}
