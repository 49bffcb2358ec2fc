/*
 * Gives every row of a lazy list the same content type, kind.
 */
package app.rows

/** Content type of lazy-list item index: the kind, so rows of one list share compositions. */
class ItemTypes(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}
