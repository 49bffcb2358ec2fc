/*
 * Declares the function that derives a new packed selection range from the previous one.
 */
package layout

/** Adjusts a new selection (packed range) from the previous one (by character, word, ...). */
fun interface Adjustment {
    fun adjust(previous: Long, offset: Long, isStartHandle: Boolean): Long
}
