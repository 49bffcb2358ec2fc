package util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Collection and Modifier helpers for Java callers. */
object Helpers {
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
