package app.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.self.attendance.R

/** Labels of the add-subject form's optional fields. */
object SubjectFieldLabels {
    @JvmField val codeLabel: @Composable () -> Unit = { Text(stringResource(R.string.subject_code)) }
    @JvmField val descriptionLabel: @Composable () -> Unit = { Text(stringResource(R.string.subject_details)) }
}
