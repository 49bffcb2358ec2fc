/*
 * Emits a single Spacer, so a modifier with no size gives zero width and height.
 */
package sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A section gap sized by its modifier; call with an explicit composer. */
object Sections {
    @JvmStatic
    fun section(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
