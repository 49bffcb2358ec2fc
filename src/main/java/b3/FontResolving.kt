/*
 * Turns a synthesis code into Compose's FontSynthesis, resolves the family through the platform
 * resolver, and wraps the resulting typeface in f0_2 for the caller.
 */
package b3

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** A typeface already resolved (d = the android Typeface). */
class f0_2(@JvmField val d: Any?)

/**
 * The font family resolver as text spans use it: b(family, weight, style, synthesis) resolves
 * through Compose's FontFamily.Resolver and gives the resolved typeface as f0_2.
 */
class k_2(private val resolver: FontFamily.Resolver) {
    fun b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): Any {
        // 0 none, 1 weight, 2 style; every other code, e.g. 3, means both.
        val fontSynthesis = when (synthesis) {
            0 -> FontSynthesis.None
            1 -> FontSynthesis.Weight
            2 -> FontSynthesis.Style
            else -> FontSynthesis.All
        }
        // Only the current value of the returned State is kept.
        return f0_2(resolver.resolve(family, weight, FontStyle(style), fontSynthesis).value)
    }
}
