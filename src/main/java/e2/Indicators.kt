/*
 * Java-callable entry points to unrelated composables and helpers: a status row, an animated
 * circular progress indicator, a score chart and its empty state, a velocity-tracker feed and a
 * ktor logger. The composable ones invoke a composable lambda directly on the passed composer with
 * changed flags 0.
 */
@file:Suppress("UNCHECKED_CAST")

package e2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.animation.core.tween
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import b1.d

/** Merged facade: `a(modifier, progress, durationMillis, composer, changed)` = a circular progress indicator animating to progress. */
object c_2 {
    /** The third status kind's row. */
    @JvmStatic fun h(modifier: Modifier, status: ec.m_2, shape: androidx.compose.ui.graphics.Shape?, color: Any?, contentColor: Any?, composer: Composer, changed: Int) =
        ec.renderStatus(modifier, status, shape, composer)

    @JvmStatic
    fun a(modifier: Modifier?, progress: Float, durationMillis: Int, composer: Composer, changed: Int) {
        // Opens a restart group under a fixed key, which endRestartGroup below must close on every
        // path.
        composer.startRestartGroup(-1186146329)
        // Each new progress animates from the shown value over durationMillis ms, for example from
        // 0.2 to 0.8 in 300 ms. The indicator reads the animated value through a lambda, and a
        // null modifier becomes Modifier.
        val content: @Composable () -> Unit = {
            val shown = animateFloatAsState(progress, tween(durationMillis), label = "progress")
            CircularProgressIndicator(progress = { shown.value }, modifier = modifier ?: Modifier)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
        // endRestartGroup returns null when the group cannot restart, and the safe call then skips
        // the assignment.
        composer.endRestartGroup()?.d = app.compose.ToggleContentLambda(modifier, progress, durationMillis, changed)
    }

    /** Adds a pointer change to the velocity tracker. */
    @JvmStatic
    fun l(tracker: androidx.compose.ui.input.pointer.util.VelocityTracker, change: androidx.compose.ui.input.pointer.PointerInputChange, offset: Long) =
        tracker.addPointerInputChange(change)

    /** The subject-wise chart: app.ui2.ContentLambda2 kind 6 over the (subject, percentage) list. */
    @JvmStatic
    fun ScoreDialog(modifier: Modifier, scores: List<*>, composer: Composer, changed: Int) {
        // The scores list is copied into a new ArrayList before it reaches ContentLambda2.
        val content: @Composable () -> Unit = {
            Box(modifier) { app.ui2.ContentLambda2(ArrayList(scores), 6).invoke(null, currentComposer, 0) }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The subject-wise chart's empty state (UiLambda case 5). */
    @JvmStatic
    fun ScoreCard(modifier: Modifier?, composer: Composer, changed: Int) {
        // Shows the no_subject_yet string resource in the theme's onSurfaceVariant colour; a null
        // modifier becomes Modifier.
        val content: @Composable () -> Unit = {
            androidx.compose.material3.Text(
                androidx.compose.ui.res.stringResource(com.self.attendance.R.string.no_subject_yet), modifier ?: Modifier,
                color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** KtorSimpleLogger(name). */
    @JvmStatic fun f(name: String) = io.ktor.util.logging.KtorSimpleLogger(name)
}
