/*
 * Applies drawBehind from an untyped block. The block must take one argument, the DrawScope, and
 * it draws before the content.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** c(modifier, block) = Modifier.drawBehind(block). */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier, block: Any): Modifier = modifier.drawBehind(block as DrawScope.() -> Unit)
}
