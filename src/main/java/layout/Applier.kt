/*
 * Declares a single-method callback that accepts any request object to attach.
 */
package layout


/** Attaches the requests handed to it. */
fun interface Applier {
    fun attach(request: Any)
}
