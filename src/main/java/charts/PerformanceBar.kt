/*
 * Animates one chart bar. The value climbs from 0 to the target with an 800 ms tween that starts
 * after the given delay. The whole bar enters through AnimatedVisibility's default transition on
 * its first composition.
 */
package charts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.score.UiLambda

/**
 * One bar of the subject-wise chart (app.score.UiLambda case 4: "NN%", the bar, the label), shown
 * and grown to [percentage] (0..100) after [delayMillis].
 */
fun PerformanceBar(label: String, percentage: Float, delayMillis: Long, composer: Composer, changed: Int) {
    // Both states are remembered without keys, so they survive recomposition. A new percentage
    // only restarts the LaunchedEffect, which animates from the current value rather than from 0,
    // e.g. from 40 to 70.
    val body: @Composable () -> Unit = {
        val shown = remember { Animatable(0f) }
        LaunchedEffect(percentage) { shown.animateTo(percentage, tween(800, delayMillis.toInt())) }
        val visible = remember { MutableTransitionState(false).apply { targetState = true } }
        AnimatedVisibility(visibleState = visible) {
            // The Animatable is passed as a State, so the row reads every animation frame rather
            // than a single snapshot.
            UiLambda(4, label, shown.asState()).invoke(this, currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
