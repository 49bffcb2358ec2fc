/*
 * Lists the font-family choices as radio options, each pairing an id with its label string
 * resource.
 */
package app.catalog

import app.settings3.RadioButtonOptions
import com.self.attendance.R

/** The font families the font sheet offers, by their FONT_FAMILY id. */
object FontCatalog {
    /**
     * The ids run from 0 to 3 in list order.
     */
    val fonts: List<RadioButtonOptions> = listOf(
        RadioButtonOptions(0, R.string.font_serif),
        RadioButtonOptions(1, R.string.font_custom),
        RadioButtonOptions(2, R.string.font_monospace),
        RadioButtonOptions(3, R.string.font_cursive),
    )
}
