/*
 * Calls the Material3 Checkbox for code that holds the Composer itself, passing colors only when
 * they are given.
 */
package x0

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material3 Checkbox, call with an explicit composer. */
object n0_2 {
    @JvmStatic
    fun a(
        checked: Boolean,
        onCheckedChange: ((Boolean) -> Unit)?,
        modifier: Modifier,
        readOnly: Boolean,
        colors: androidx.compose.material3.CheckboxColors?,
        composer: Composer,
        changed: Int,
    ) {
        // readOnly becomes enabled = false, so a read-only box is drawn disabled and ignores taps;
        // null colors keep the library default, and a null onCheckedChange also leaves the box
        // non-interactive.
        val content: @Composable () -> Unit = {
            if (colors != null) {
                Checkbox(checked, onCheckedChange, modifier, enabled = !readOnly, colors = colors)
            } else {
                Checkbox(checked, onCheckedChange, modifier, enabled = !readOnly)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
