/*
 * Builds a TextRange from two offsets; TextRange rejects negative offsets.
 */
package x2

import androidx.compose.ui.text.TextRange

object c0_2 {
    /** TextRange(start, end). */
    @JvmStatic
    fun b(start: Int, end: Int): TextRange = TextRange(start, end)
}
