/*
 * Draws the attendance ring by calling the shared renderer directly with the current composer.
 */
package app.ui.indicator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.net.AppUtils

/** The subject's attendance (in percent) as the percent ring, AppUtils.RenderProgressPercent (a 0..1 fraction). */
@Composable
fun PercentageCircle(modifier: Modifier = Modifier, percentage: Float) {
    // Only divides by 100 (75 gives 0.75); values outside 0..100 are passed on as they are.
    AppUtils.RenderProgressPercent(modifier, percentage / 100, currentComposer, 0)
}
