/*
 * Converts a 1-based mode to a 0-based index: mode 1 gives 0 and mode 3 gives 2.
 */
package enums

/** Index of an output mode (1-based mode) in the mode tables. */
object Ordinals {
    fun indexOf(mode: Int): Int = mode - 1
}
