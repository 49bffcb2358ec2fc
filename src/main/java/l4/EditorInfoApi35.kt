/*
 * Forwards the stylus handwriting switch to an EditorInfo; the call exists from API 35 on.
 */
package l4

import android.view.inputmethod.EditorInfo

/** EditorInfo calls of API 35. */
object a_2 {
    @JvmStatic
    fun b(info: EditorInfo, enabled: Boolean) = info.setStylusHandwritingEnabled(enabled)
}
