/*
 * Draws an animated horizontal fill whose width and colour both follow the attendance percentage.
 */
package app.ui.progress

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp

/**
 * A bar behind the card content filling the card's width up to the attendance percentage,
 * coloured from the error container (0 %) to the primary container (100 %).
 */
@Composable
fun PercentageFill(modifier: Modifier = Modifier, percentage: Float) {
    // Clamped before animating, so 120 becomes 1 and -5 becomes 0; a changed value animates over
    // 600 ms from the current fraction.
    val fraction by animateFloatAsState((percentage / 100f).coerceIn(0f, 1f), tween(600), label = "percentage_fill")
    // Uses the animated fraction, so at 0.5 the colour lies halfway between the two containers.
    val color = lerp(MaterialTheme.colorScheme.errorContainer, MaterialTheme.colorScheme.primaryContainer, fraction)
    // The Box has no content, so its height comes only from modifier and the parent's constraints.
    Box(modifier.fillMaxWidth(fraction).background(color))
}
