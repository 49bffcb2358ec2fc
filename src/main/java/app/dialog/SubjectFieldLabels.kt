package app.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.self.attendance.R

/**
 * Labels of the add-subject form's optional fields: the field named "code" writes the details
 * (secondaryInput), the one named "description" the subject code of at most 5 characters (codeInput).
 */
object SubjectFieldLabels {
    @JvmField val codeLabel: @Composable () -> Unit = { Text(stringResource(R.string.subject_details)) }
    @JvmField val descriptionLabel: @Composable () -> Unit = { Text(stringResource(R.string.subject_code)) }
}
