/*
 * Shows a subject's attendance statistics and a sheet for editing its progress value, built with
 * Jetpack Compose. ScoreCard places ScoreSummary inside a modal bottom sheet. ScoreSummary turns
 * the present and total counts into a rate, shows it as a coloured percentage, and shows three
 * StatItem cards for the counts. ScoreDialog keeps the slider value in remembered state that
 * starts at percentage. Its Save button hands the sheet state, that state holder and the
 * LocalFinalCallback callback to ProgressAnimationJob, so the job reads the value the slider holds
 * when Save is pressed.
 */
package app.score

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.local.LocalFinalCallback
import app.model.SubjectAttendance
import app.subject.SubjectFormViewModel
import com.self.attendance.R
import kotlinx.coroutines.launch

/**
 * Attendance percentage, coloured between error and primary by the rate,
 * followed by the present, absent and total counts.
 */
@Composable
fun ScoreSummary(
    attendance: SubjectAttendance
) {
    // A total of zero gives a rate of 0f instead of dividing by zero. For example, 3 present out
    // of 4 gives 0.75.
    val attendanceRate = if (attendance.totalCount > 0) {
        attendance.presentCount.toFloat() / attendance.totalCount
    } else 0f
    // "%.0f" rounds to a whole number, so a rate of 2 out of 3 becomes 66.67 and shows as "67%".
    val percentage = "%.0f".format(attendanceRate * 100) + "%"
    // coerceIn keeps the lerp fraction between 0 and 1 even if presentCount is larger than
    // totalCount. A rate of 0.75 gives a colour three quarters of the way from error to primary,
    // and a rate of 0 gives plain error.
    val scoreColor = lerp(
        MaterialTheme.colorScheme.error,
        MaterialTheme.colorScheme.primary,
        attendanceRate.coerceIn(0f, 1f)
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = percentage,
            color = scoreColor,
            style = MaterialTheme.typography.displayLarge.copy(
                fontSize = 64.sp,
                fontWeight = FontWeight.Bold
            )
        )

        Text(
            text = "Attendance Score",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.Medium
            )
        )

        Spacer(modifier = Modifier.height(5.dp))

        // Each StatItem gets a weight of 1, so the three cards share the row's width equally.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            StatItem(
                modifier = Modifier.weight(1.0f),
                value = attendance.presentCount.toString(),
                label = stringResource(R.string.present).uppercase(),
                color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f),
                contentColor = MaterialTheme.colorScheme.primary
            )
            StatItem(
                modifier = Modifier.weight(1.0f),
                value = attendance.absentCount.toString(),
                label = stringResource(R.string.absent).uppercase(),
                color = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.3f),
                contentColor = MaterialTheme.colorScheme.error
            )
            StatItem(
                modifier = Modifier.weight(1.0f),
                value = attendance.totalCount.toString(),
                label = stringResource(R.string.total).uppercase(),
                color = MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.3f),
                contentColor = MaterialTheme.colorScheme.tertiary
            )
        }
    }
}

/**
 * Bottom sheet for changing a subject's progress value, starting from [percentage].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScoreDialog(
    caseIndex: Int,
    percentage: Float,
    onDismiss: () -> Unit,
    viewModel: SubjectFormViewModel = hiltViewModel()
) {
    // This sheet state goes to ProgressAnimationJob, which calls hide() on it before it runs
    // finalCallback.
    val cancelAnimatable = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val coroutineScope = rememberCoroutineScope()
    // The callback is read from the composition local during composition and captured by the Save
    // lambda. The coroutine then calls the callback that was provided here.
    val finalCallback: () -> Unit = LocalFinalCallback.current
    // Because of remember, percentage is read only on the first composition, and later values of
    // it do not reset the slider. The Slider below sets no valueRange, so the default range of 0
    // to 1 applies.
    val progressAnimationStateHolder = remember { mutableFloatStateOf(percentage) }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = cancelAnimatable,
        shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp),
        containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Slider(
                value = progressAnimationStateHolder.floatValue,
                onValueChange = { progressAnimationStateHolder.floatValue = it }
            )
            // The click launches in the composition's scope. ProgressAnimationJob then starts the
            // update in the view model's own scope, so the update is not tied to this sheet
            // staying on screen.
            Button(
                onClick = {
                    coroutineScope.launch {
                        // caseIndex is passed on as userId. The job reads floatValue once, so
                        // slider moves after Save do not change the value that was sent.
                        ProgressAnimationJob(
                            viewModel = viewModel,
                            userId = caseIndex,
                            cancelAnimatable = cancelAnimatable,
                            onFinished = finalCallback,
                            progressAnimationStateHolder = progressAnimationStateHolder
                        )
                    }
                }
            ) {
                Text(text = "Save")
            }
        }
    }
}

/**
 * Card showing a single count with its label.
 */
@Composable
fun StatItem(
    modifier: Modifier,
    value: String,
    label: String,
    color: Color,
    contentColor: Color
) {
    // The caller supplies the container colour and the content colour. In ScoreSummary these are a
    // container colour at 30% alpha and a matching colour for the text.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = color)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = value,
                color = contentColor,
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = label,
                color = contentColor,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

/**
 * Bottom sheet showing the score summary of one subject.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScoreCard(
    modifier: Modifier = Modifier,
    cardClick: () -> Unit,
    data: SubjectAttendance,
    subject: String
) {
    // Dismissing this sheet, whether by swiping or tapping outside it, calls cardClick. So the
    // caller controls whether the card stays shown.
    val cancelAnimatable = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    ModalBottomSheet(
        onDismissRequest = cardClick,
        modifier = modifier,
        sheetState = cancelAnimatable,
        shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp),
        containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = subject,
                style = MaterialTheme.typography.titleLarge
            )
            // All of the rate, colour and count logic lives in ScoreSummary. This sheet only adds
            // the subject title above it.
            ScoreSummary(
                attendance = data
            )
        }
    }
}
