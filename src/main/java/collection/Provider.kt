/*
 * A fun interface, so a Kotlin lambda converts to it directly.
 */
package collection

/** Gives the value for an entry's item (kind 6 of app.handlers.ActionLambda). */
fun interface Provider {
    fun get(item: Any?): Any?
}
