/*
 * Composable dialogs for saving a subject form held in SubjectFormViewModel, plus a blurred list
 * dialog for editing extra codes. Both save dialogs mirror the view model's name, secondary, code
 * and selection flows, and keep the chosen codes in local state. While showExtras is true, they
 * open showBlurredSaveList on top of themselves. That dialog edits its own copy of the codes and
 * returns them through onSave, which writes them back and closes it. showDismissContent is a
 * standalone two-button confirmation.
 */
package app.dialog

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonGroup
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import locals.LocalCloseAction
import androidx.hilt.navigation.compose.hiltViewModel as koinViewModel
import app.subject.SubjectFormViewModel

/**
 * Dismissing by back press or outside click resets the view model and calls onDismiss. Cancel only
 * invokes the close action from LocalCloseAction. Save passes the current extraInfo to save, then
 * calls onDismiss.
 */
@Composable
fun showSaveDialog(
    modifier: Modifier = Modifier,
    viewModel: SubjectFormViewModel = koinViewModel(),
    onDismiss: () -> Unit
) {
    // Each flow is collected as state, so the texts and checkbox recompose whenever the view model
    // emits.
    val subjectName by viewModel.subjectNameState.collectAsState()
    val additionalInfo by viewModel.secondaryState.collectAsState()
    val code by viewModel.codeState.collectAsState()
    val isSelectedSet by viewModel.selectionState.collectAsState()
    val closeAction = LocalCloseAction.current

    var showExtras by remember { mutableStateOf(false) }
    // Starts empty and is filled only by the extras dialog's onSave.
    var extraInfo by remember { mutableStateOf<List<String>>(emptyList()) }
    // Remembered once; the dialog content below does not read it
    val interactionSources = remember { List(2) { MutableInteractionSource() } }

    Dialog(
        onDismissRequest = {
            viewModel.reset()
            onDismiss()
        }
    ) {
        Surface(modifier = modifier) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(text = subjectName)
                Text(text = additionalInfo)
                Text(text = code)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Display-only: onCheckedChange is null, and it is checked only when the
                    // selection state equals ValidationResult.VALID.
                    Checkbox(checked = isSelectedSet == app.model.ValidationResult.VALID, onCheckedChange = null)
                    TextButton(onClick = { showExtras = true }) {
                        // Shows the count of chosen codes; for example, after the extras dialog
                        // saves ["A", "B"] it reads 2.
                        Text(text = extraInfo.size.toString())
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = closeAction) { Text(text = "Cancel") }
                    Button(
                        onClick = {
                            viewModel.save(extraInfo)
                            onDismiss()
                        }
                    ) { Text(text = "Save") }
                }
            }
        }
    }

    // The extras dialog is in composition only while showExtras is true. Closing it drops its
    // remembered state, so each opening reseeds its list from the current extraInfo.
    if (showExtras) {
        val payload = extraInfo
        // Remembered without keys, so the same lambda instance is passed on every recomposition
        // while the extras dialog stays open.
        val cancelExtras = remember {
            { showExtras = false }
        }
        val saveExtras = remember {
            { codes: List<String> ->
                extraInfo = codes
                showExtras = false
            }
        }
        showBlurredSaveList(
            flags = 0,
            selectedCodes = payload,
            onDismiss = cancelExtras,
            onSave = saveExtras
        )
    }
}

/**
 * Edits an existing entry: codes are loaded for index. Save goes through ButtonGroupContent, which
 * awaits update in scope before closing. Cancel resets the view model and closes.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun showNamedSaveDialog(
    modifier: Modifier = Modifier,
    index: Int,
    subject: String,
    secondary: String?,
    viewModel: SubjectFormViewModel = koinViewModel(),
    onDismiss: () -> Unit
) {
    val scope = rememberCoroutineScope()
    var showExtras by remember { mutableStateOf(false) }
    // The MutableState object is kept so that ButtonGroupContent can read its value at click time.
    // The delegated var below writes to this same state.
    val extraInfoState = remember { mutableStateOf<List<String>>(emptyList()) }
    var extraInfo by extraInfoState

    // Runs on first composition and again whenever index changes. Each run replaces extraInfo with
    // the loaded codes, discarding picks made for the previous index.
    LaunchedEffect(index) {
        extraInfo = viewModel.load(index, subject, secondary)
    }

    val closeAction = LocalCloseAction.current
    val subjectName by viewModel.subjectNameState.collectAsState()
    val additionalInfo by viewModel.secondaryState.collectAsState()
    val code by viewModel.codeState.collectAsState()
    val isSelectedSet by viewModel.selectionState.collectAsState()

    Dialog(
        onDismissRequest = {
            viewModel.reset()
            onDismiss()
        }
    ) {
        Surface(modifier = modifier) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(text = subjectName)
                Text(text = additionalInfo)
                Text(text = code)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = isSelectedSet == app.model.ValidationResult.VALID, onCheckedChange = null)
                    TextButton(onClick = { showExtras = true }) {
                        Text(text = extraInfo.size.toString())
                    }
                }
                // ButtonGroupContent extends ButtonGroupScope, so it can be called only inside
                // ButtonGroup, where its weight modifiers split the width evenly.
                ButtonGroup {
                    ButtonGroupContent(
                        index = index,
                        extraInfo = extraInfoState,
                        onDismiss = onDismiss,
                        closeAction = closeAction,
                        scope = scope,
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    if (showExtras) {
        val payload = extraInfo
        val stableCancel = remember {
            { showExtras = false }
        }
        val stableSave = remember {
            { codes: List<String> ->
                extraInfo = codes
                showExtras = false
            }
        }
        // Unlike showSaveDialog, which passes 0, this passes index as flags.
        showBlurredSaveList(
            flags = index,
            selectedCodes = payload,
            onDismiss = stableCancel,
            onSave = stableSave
        )
    }
}

/**
 * A confirmation with no text. Cancel only calls onDismiss; OK calls onDismiss and then the close
 * action from LocalCloseAction.
 */
@Composable
fun showDismissContent(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    val closeAction = LocalCloseAction.current
    // Outside clicks are ignored, so only a back press or the buttons close it.
    // usePlatformDefaultWidth = false lets the Surface size itself to its row.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        Surface {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                OutlinedButton(onClick = onDismiss) { Text(text = "Cancel") }
                Button(
                    onClick = {
                        onDismiss()
                        closeAction()
                    }
                ) { Text(text = "OK") }
            }
        }
    }
}

/**
 * Edits a list of codes in its own dialog, leaving the caller's list untouched until Save is
 * pressed.
 */
@Composable
fun showBlurredSaveList(
    flags: Int,
    selectedCodes: List<String>,
    onDismiss: () -> Unit,
    onSave: (List<String>) -> Unit
) {
    // Seeded from selectedCodes only on first composition; later values of selectedCodes are
    // ignored while this dialog stays in composition.
    val showImagePicker = remember { selectedCodes.toMutableStateList() }
    var isImagePickerVisible by remember { mutableStateOf(false) }
    var pickedCode by remember { mutableStateOf<String?>(null) }
    // The list is blurred while something is being picked
    val isBlurred by remember { derivedStateOf { isImagePickerVisible || pickedCode != null } }
    // Animates the radius to 17.5 with a 300 ms tween when blurring, and springs back to 0 when
    // cleared. For example, tapping Done makes isBlurred false and the list sharpens.
    val blurRadius by animateFloatAsState(
        targetValue = if (isBlurred) 17.5f else 0f,
        animationSpec = if (isBlurred) tween(300) else spring(),
        label = "blur_animation"
    )

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .blur(blurRadius.dp)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Tapping an entry stores it in pickedCode, which alone is enough to blur the list
                // and show the Done overlay.
                showImagePicker.forEach { entry ->
                    Text(
                        text = entry,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { pickedCode = entry }
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = { isImagePickerVisible = true }) { Text(text = "Pick") }
                    OutlinedButton(onClick = onDismiss) { Text(text = "Cancel") }
                    // Hands back a plain List copy made by toList rather than the snapshot list
                    // itself.
                    Button(onClick = { onSave(showImagePicker.toList()) }) { Text(text = "Save") }
                }
            }
            // The overlay sits centered over the blurred column. Done is the only control here
            // that clears pickedCode and isImagePickerVisible, which ends the blur.
            if (isBlurred) {
                Surface(modifier = Modifier.align(Alignment.Center)) {
                    TextButton(
                        onClick = {
                            pickedCode = null
                            isImagePickerVisible = false
                        }
                    ) { Text(text = "Done") }
                }
            }
        }
    }
}
