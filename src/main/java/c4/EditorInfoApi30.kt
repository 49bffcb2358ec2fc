/*
 * Sets EditorInfo's initial surrounding text; the method exists only from API 30, so callers check
 * the SDK level first.
 */
package c4

import android.view.inputmethod.EditorInfo

/** EditorInfo calls of API 30. */
object b_2 {
    @JvmStatic
    fun g(info: EditorInfo, text: CharSequence) = info.setInitialSurroundingText(text)
}
