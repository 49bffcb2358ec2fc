/*
 * Looks up platform typefaces, for the default family or a generic one, from a weight and a style
 * code.
 */
package b3

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

/** Platform typefaces: b = the default family, f = a generic family, in a style (0 normal, 1 italic) and weight. */
interface y_2 {
    fun b(style: Int, weight: FontWeight): Typeface

    fun f(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface
}
