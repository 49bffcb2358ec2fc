/*
 * Lays out the subject edit dialog as a clipped, padded column. It holds a title, text fields for
 * name, detail and note, a card with two options, and a button group. The text values arrive as
 * read-only State, and each edit is sent to viewModel, so a field shows only what the caller's
 * state holds. The two options arrive as MutableState and are passed on unchanged. The name
 * field's label and error tint follow validationState, while saving and dismissing are left to
 * EditSubjectButtons.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonGroup
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.ValidationResult
import app.subject.SubjectFormViewModel
import app.ui.theme.DialogShape
import com.self.attendance.R
import compose.material.TextComposable
import kotlinx.coroutines.CoroutineScope

/**
 * 「科目の編集ダイアログ」の内容を表示するエントリーポイント関数。
 *
 * 各入力フィールドの変更は viewModel に委譲する。
 * 入力欄のラベルには検証結果に応じたメッセージを表示する。
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun EditSubjectDialogContent(
    modifier: Modifier,
    viewModel: SubjectFormViewModel,
    validationState: State<ValidationResult>,
    inputText: State<String>,
    detailText: State<String>,
    noteText: State<String>,
    primaryOption: MutableState<Boolean>,
    secondaryOption: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
    subjectId: Int,
    scope: CoroutineScope
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(DialogShape)
            .background(MaterialTheme.colorScheme.surfaceContainerHigh)
            .padding(25.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // BLANK and DUPLICATE each pick their own error text, and every other result falls back to
        // the prompt for a new name.
        val message = when (validationState.value) {
            ValidationResult.BLANK -> stringResource(R.string.field_blank_error)
            ValidationResult.DUPLICATE -> stringResource(R.string.subject_already_exists)
            else -> stringResource(R.string.enter_new_name)
        }
        TextComposable(
            text = stringResource(R.string.update_subject),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge
        )
        // Any result other than VALID tints this field as an error, but the label text changes
        // only for BLANK and DUPLICATE. For example, BLANK shows the blank-field message in error
        // colours.
        TextField(
            value = inputText.value,
            onValueChange = { viewModel.onNameChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(message) },
            isError = validationState.value != ValidationResult.VALID
        )
        // Like the name field, this field displays detailText rather than keeping its own copy. A
        // typed character appears only once the change sent to viewModel reaches that state.
        TextField(
            value = detailText.value,
            onValueChange = { viewModel.onDetailChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { DetailLabel() }
        )
        // The whole noteText state is handed to NoteSupportingText, so the text under the field is
        // built from the current note value.
        TextField(
            value = noteText.value,
            onValueChange = { viewModel.onNoteChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { NoteLabel() },
            supportingText = { NoteSupportingText(noteText) }
        )
        // The option card receives the MutableState objects themselves, not their values, so
        // toggles made there write straight to the caller's state.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
        ) {
            SubjectOptionCardContent(primaryOption, secondaryOption)
        }
        val interactionSources = remember { List(2) { MutableInteractionSource() } }
        ButtonGroup(modifier = Modifier.fillMaxWidth()) {
            // Of the two options, only primaryOption goes to the buttons, together with the
            // subject id, both callbacks, the scope and viewModel.
            EditSubjectButtons(subjectId, primaryOption, onDismiss, onSave, scope, viewModel)
        }
    }
}
