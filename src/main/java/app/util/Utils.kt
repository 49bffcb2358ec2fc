/*
 * Adds platform bold or italic to a resolved typeface when the loaded font lacks them, and exposes
 * a navigation destination's chain of parents.
 */
package app.util

import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object Utils {
    /** Fakes bold (synthesis bit 1) or italic (bit 2) that the loaded font lacks. */
    fun synthesize(synthesis: Int, typeface: Any?, font: Font, weight: FontWeight, style: Int): Any? {
        if (typeface !is Typeface) return typeface
        // Bold is faked only when W600 or more is asked for and the loaded font is lighter, e.g.
        // W700 requested with a W400 font.
        val bold = synthesis and 1 != 0 && weight >= FontWeight.W600 && font.weight < FontWeight.W600
        val italic = synthesis and 2 != 0 && style == 1 && font.style.value != 1
        if (!bold && !italic) return typeface
        // API 28 and later take an exact weight; older releases only have the BOLD and ITALIC
        // style flags.
        return if (Build.VERSION.SDK_INT >= 28) Typeface.create(typeface, if (bold) weight.weight else font.weight.weight, italic || style == 1)
        else Typeface.create(typeface, (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0))
    }

    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
