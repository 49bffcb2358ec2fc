/*
 * Runs the settings screen composable inside a Box, with the body invoked in the composer passed
 * in and changed flags of 0.
 */
package settings

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.settings4.SettingsScreens

/** The settings screen in a box taking [modifier] (null = none). */
fun SettingsPreview(modifier: Modifier?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { Box(modifier ?: Modifier) { SettingsScreens.SettingsScreen() } }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
