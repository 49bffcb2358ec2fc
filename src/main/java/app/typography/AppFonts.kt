/*
 * Maps a stored FONT_FAMILY id to a FontFamily; any id outside 1 to 3, including 0 and negative
 * values, falls back to Serif.
 */
package app.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.self.attendance.R

object AppFonts {
    /** The app's bundled font family (FONT_FAMILY id 1). */
    val customFontFamily: FontFamily = FontFamily(Font(R.font.app_custom_font))

    /** The font family a stored FONT_FAMILY id stands for. */
    fun forId(id: Int): FontFamily = when (id) {
        1 -> customFontFamily
        2 -> FontFamily.Monospace
        3 -> FontFamily.Cursive
        else -> FontFamily.Serif
    }
}
