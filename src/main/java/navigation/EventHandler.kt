/*
 * Declares a single-method listener that receives any non-null event object.
 */
package navigation

fun interface EventHandler {
    fun onEvent(event: Any)
}
