/*
 * Lays out the body of an update sheet: a title, the latest and installed versions, a status area
 * that follows the download state, and a row of action buttons. It is a ColumnScope extension, so
 * its parts stack in the caller's column. Only latestVersion, downloadProgress and downloadState
 * are read here; every other parameter is forwarded unchanged to UpdateSheetActions.
 */
package app.update

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import app.dialog.ButtonGroup
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.self.attendance.R
import model.DownloadState
import updater.UpdateViewModel

/**
 * The State parameters are read through value during composition, so a change in download state or
 * progress updates the sheet.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun ColumnScope.UpdateSheetContent(
    latestVersion: String,
    downloadProgress: State<Float>,
    downloadState: State<DownloadState>,
    onClose: () -> Unit,
    isVisible: MutableState<Boolean>,
    isExpanded: MutableState<Boolean>,
    onUpdate: () -> Unit,
    release: UpdateViewModel,
    isDismissible: Boolean,
    showDialog: MutableState<Boolean>,
    onCancel: () -> Unit,
) {
    // One 20 dp inset is shared by the title, the horizontal text margins and the start, end and
    // bottom of the button row, so they stay aligned.
    val padding = 20.dp
    Text(
        text = stringResource(R.string.update_available),
        modifier = Modifier.padding(padding),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge
    )
    Text(
        text = stringResource(R.string.latest_version) + " : " + latestVersion,
        modifier = Modifier.padding(horizontal = padding, vertical = 10.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge
    )
    // Version of the installed build
    Text(
        text = stringResource(R.string.current_version) + " : 3.0.0",
        modifier = Modifier.padding(horizontal = padding),
        style = MaterialTheme.typography.labelLarge
    )
    // The fixed 100 dp height keeps the sheet the same size while the status switches between
    // spinner, bar and text.
    Box(modifier = Modifier.fillMaxWidth().height(100.dp)) {
        // LoadingState shows an indeterminate spinner, Progress shows a determinate bar, and any
        // other state falls back to the text pointing to the repository.
        when (downloadState.value) {
            is app.model.LoadingState -> LoadingIndicator(modifier = Modifier.align(Alignment.Center))
            is app.model.Progress -> LinearProgressIndicator(
                progress = { downloadProgress.value },
                modifier = Modifier.fillMaxWidth().padding(horizontal = padding).align(Alignment.Center)
            )
            else -> Text(
                text = stringResource(R.string.visit_repo_to_download),
                modifier = Modifier.padding(horizontal = padding).align(Alignment.CenterStart),
                maxLines = 3,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
    ButtonGroup(
        modifier = Modifier.fillMaxWidth().padding(start = padding, end = padding, bottom = padding)
    ) {
        // Arguments are positional, so their order has to match the UpdateSheetActions parameters;
        // reordering either signature means changing this call too.
        UpdateSheetActions(
            onClose,
            isVisible,
            isExpanded,
            onUpdate,
            release,
            isDismissible,
            showDialog,
            onCancel
        )
    }
}
