package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.local.LocalFinalCallback
import app.model.SubjectAttendance
import app.score.ScoreDialog
import app.score.ScoreSummary

/**
 * Dialog with the attendance score of [attendance] (present, absent, total), titled [title];
 * a null attendance shows zero counts.
 */
fun AttendanceDetailDialog(
    modifier: Modifier?,
    onDismiss: () -> Unit,
    attendance: SubjectAttendance?,
    title: String,
    composer: Composer,
    changed: Int
) {
    val content: @Composable () -> Unit = {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } },
            modifier = modifier ?: Modifier,
            title = { Text(title) },
            text = { ScoreSummary(attendance ?: SubjectAttendance(0, 0, 0)) }
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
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
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
