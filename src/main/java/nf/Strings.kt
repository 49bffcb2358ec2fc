/*
 * Static forwards to kotlin.text search, prefix and blank-check functions.
 */
package nf

/** kotlin.text helpers: `k0` indexOf(char), `m0` indexOfAny, `E0` take, `n0` isBlank. */
object k_2 {
    /**
     * mask is not passed on, so the search starts at startIndex and is case-sensitive.
     */
    @JvmStatic
    fun k0(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int = text.indexOf(char, startIndex)

    @JvmStatic
    fun m0(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)

    /**
     * take throws on a negative count, and a count beyond the length returns the whole string.
     */
    @JvmStatic fun E0(count: Int, text: String): String = text.take(count)

    @JvmStatic fun n0(text: CharSequence): Boolean = text.isBlank()
}
