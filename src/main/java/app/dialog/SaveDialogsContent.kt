package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.subject.SubjectFormViewModel
import com.self.attendance.R

/** The add-subject form's buttons (button-group content): Cancel, and Add once a name is typed. */
class SaveDialogs(
    private val options: Any?,
    private val name: State<*>,
    private val confirm: Function0<*>,
    private val cancel: Function0<*>,
    private val viewModel: SubjectFormViewModel,
) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            with(scope as RowScope) {
                OutlinedButton(onClick = { cancel() }, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.cancel)) }
                Button(
                    onClick = { viewModel.addSubject { confirm() } },
                    enabled = (name.value as String).isNotBlank(),
                    modifier = Modifier.weight(1f),
                ) { Text(stringResource(R.string.add_subject)) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
