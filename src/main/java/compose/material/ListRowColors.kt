/*
 * Gives Java list rows the theme's outline colour and a horizontal divider, both using packed Long
 * colour values.
 */
package compose.material

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The theme colours Java list rows read, as packed Color values. */
class ColorScheme(@JvmField val outlineColor: Long)

object ColorSchemes {
    /** The current material colour scheme (outline colour) for Java callers. */
    @JvmField
    val LocalColorScheme: CompositionLocal<ColorScheme> = compositionLocalWithComputedDefaultOf {
        // The default is computed from the current MaterialTheme at each read. Rows inside a
        // nested theme therefore get that theme's outline, unless a value is provided explicitly.
        ColorScheme(MaterialTheme.LocalMaterialTheme.currentValue.colorScheme.outline.value.toLong())
    }
}

object Dividers {
    /** Material3 HorizontalDivider of [thickness] dp in the packed [color]. */
    @JvmStatic
    fun horizontalDivider(modifier: Modifier, thickness: Int, color: Long, composer: Composer, changed: Int) {
        // thickness is in whole dp, e.g. 1 gives 1.dp, and the packed colour is unpacked bit for
        // bit back into a Color.
        val content: @Composable () -> Unit = { HorizontalDivider(modifier, thickness.dp, Color(color.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
