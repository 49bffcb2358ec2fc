/*
 * Lists the theme-mode radio choices, each pairing an Int value with a label resource, and reports
 * whether dynamic colours are unavailable.
 */
package app.settings

import app.settings3.RadioButtonOptions
import com.self.attendance.R

/** The theme mode choices: 0 follows the system, 1 light, 2 dark. */
internal object RadioOptions {
    /**
     * List order is display order; the Int values 0, 1 and 2 are what a selection stores.
     */
    val Options: List<RadioButtonOptions> = listOf(
        RadioButtonOptions(0, R.string.follow_system),
        RadioButtonOptions(1, R.string.light_theme),
        RadioButtonOptions(2, R.string.dark_theme_on),
    )
}

internal object ThemeSupport {
    /** Dynamic colours need Android 12 (see DeviceQuirks). */
    val dynamicColorsUnavailable: Boolean get() = DeviceQuirks.needsLegacyMiui
}
