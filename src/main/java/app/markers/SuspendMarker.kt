/*
 * Exposes the coroutine suspension marker as a static field, so Java can compare call results
 * against it.
 */
package app.markers

object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
