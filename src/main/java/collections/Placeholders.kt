/*
 * Emits an empty Box so a layout slot keeps its space. When the modifier gives no size, the box
 * measures to its minimum constraints, e.g. zero when nothing sets a lower bound.
 */
package collections

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An empty placeholder box taking the space its modifier gives; call with an explicit composer. */
object Placeholders {
    @JvmStatic
    fun placeholder(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Box(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
