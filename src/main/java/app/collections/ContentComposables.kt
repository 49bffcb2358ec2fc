/*
 * Exposes the settings preview as a plain function that takes an explicit composer.
 */
package app.collections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The settings screen in a box (settings.SettingsPreview; app.ui.chart.ComposableLambda 0 shows the same). */
object ContentComposables {
    /**
     * The arguments pass through unchanged.
     */
    @JvmStatic
    fun content(modifier: Modifier?, composer: Composer, changed: Int) = settings.SettingsPreview(modifier, composer, changed)
}
