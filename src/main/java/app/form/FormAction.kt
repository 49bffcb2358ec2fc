package app.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.subject.SubjectFormViewModel
import com.self.attendance.R

/** The subject form dialog's Cancel: runs onAction, clears the form's inputs, then runs onSecond (kind 0). */
class FormAction(
    @JvmField val onAction: Function0<*>, @JvmField val viewModel: SubjectFormViewModel, @JvmField val onSecond: Function0<*>, @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onAction()
        viewModel.clearInputs()
        onSecond()
    }
}

/** Labels of the subject form dialog's buttons. */
object FormDialogButtons {
    @JvmField
    val firstButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    @JvmField
    val secondButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.add)) }
}
