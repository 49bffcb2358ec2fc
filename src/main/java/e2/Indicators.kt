@file:Suppress("UNCHECKED_CAST")

package e2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.tween
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.util.addPointerInputChange

/** Merged facade: `a(modifier, progress, durationMillis, composer, changed)` = a circular progress indicator animating to progress. */
object c_2 {
    /** The third status kind's row. */
    @JvmStatic fun h(modifier: Modifier, status: ec.m_2, shape: androidx.compose.ui.graphics.Shape?, color: Any?, contentColor: Any?, composer: Composer, changed: Int) =
        ec.renderStatus(modifier, status, shape, composer)

    @JvmStatic
    fun a(modifier: Modifier?, progress: Float, durationMillis: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val shown = animateFloatAsState(progress, tween(durationMillis), label = "progress")
            CircularProgressIndicator(progress = { shown.value }, modifier = modifier ?: Modifier)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Adds a pointer change to the velocity tracker. */
    @JvmStatic
    fun l(tracker: androidx.compose.ui.input.pointer.util.VelocityTracker, change: androidx.compose.ui.input.pointer.PointerInputChange, offset: Long) =
        tracker.addPointerInputChange(change)

    /** The subject-wise chart: a scrolling row of bars (app.score.UiLambda case 4), one per (subject, percentage), growing in. */
    @JvmStatic
    fun ScoreDialog(modifier: Modifier, scores: List<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(
                modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                for (item in scores) {
                    val (subject, pct) = item as Pair<*, *>
                    subject as schedule.model.SubjectEntity
                    val shown = remember(subject.id) { Animatable(0f) }
                    LaunchedEffect(pct) { shown.animateTo(pct as Float, tween(800)) }
                    val label = subject.histogramLabel?.takeIf { it.isNotBlank() } ?: subject.name
                    val visible = remember(subject.id) { MutableTransitionState(false).apply { targetState = true } }
                    AnimatedVisibility(visibleState = visible) {
                        app.score.UiLambda(4, label, shown.asState()).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The subject-wise chart's empty state (UiLambda case 5; added by G5). */
    @JvmStatic
    fun ScoreCard(modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            androidx.compose.material3.Text(
                "No attendance recorded yet", modifier ?: Modifier,
                color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** KtorSimpleLogger(name). */
    @JvmStatic fun f(name: String) = io.ktor.util.logging.KtorSimpleLogger(name)
}
