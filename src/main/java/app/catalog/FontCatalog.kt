package app.catalog

import app.fonts.FontOption
import com.self.attendance.R

/** The font families the font sheet offers, by their FONT_FAMILY id. */
object FontCatalog {
    val fonts: List<FontOption> = listOf(
        FontOption(0, R.string.font_serif),
        FontOption(1, R.string.font_custom),
        FontOption(2, R.string.font_monospace),
        FontOption(3, R.string.font_cursive),
    )
}
