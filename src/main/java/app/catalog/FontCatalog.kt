package app.catalog

import app.fonts.FontOption

/** The font families the font sheet offers (ids as FONT_FAMILY stores them). */
object FontCatalog {
    val fonts: List<FontOption> = listOf(
        FontOption(0, "Serif"),
        FontOption(1, "DejaVu Sans Condensed"),
        FontOption(2, "Monospace"),
        FontOption(3, "Cursive"),
    )
}
