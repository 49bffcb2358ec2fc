/*
 * Draws two attendance sheets from plain functions that receive the current Composer and run a
 * composable body on it directly. The detail sheet falls back to Modifier when no modifier is
 * given. The progress sheet provides onDismiss as LocalFinalCallback around ScoreDialog and also
 * passes onDismiss to it directly.
 */
package app.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.local.LocalFinalCallback
import app.model.SubjectAttendance
import app.score.ScoreDialog
import app.score.UiContentLambda

/**
 * The score-card sheet of [attendance] (present, absent, total) titled [title]: UiContentLambda
 * kind 0 (ScoreCard); a null attendance shows zero counts.
 */
fun AttendanceDetailDialog(
    modifier: Modifier?,
    onDismiss: () -> Unit,
    attendance: SubjectAttendance?,
    title: String,
    composer: Composer,
    changed: Int
) {
    UiContentLambda(0, modifier ?: Modifier, onDismiss, attendance ?: SubjectAttendance(0, 0, 0), title).invoke(composer, 0)
}

/** The target-percentage sheet of subject [subjectId], starting at [progress] (0..1). */
fun AttendanceProgressDialog(
    subjectId: Int,
    progress: Float,
    onDismiss: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    // Saving hides the sheet and then closes the dialog through the final callback.
    val content: @Composable () -> Unit = {
        CompositionLocalProvider(LocalFinalCallback provides onDismiss) { ScoreDialog(subjectId, progress, onDismiss) }
    }
    // The cast lets the composable lambda run on the given composer. The caller's changed flags
    // are not passed on; 0 is given instead.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
