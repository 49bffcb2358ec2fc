/*
 * Holds the state that the backup-and-restore extension functions write and the screen reads: a
 * snackbar event stream, a nullable status text and the scope for the next backup.
 */
package app.backup2

import android.content.Context
import androidx.lifecycle.ViewModel
import app.compat.MultiKindAdapter
import app.coroutines.BackupManager
import app.event.SnackbarEvent
import app.settings3.RestoreScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class BackupRestoreViewModel @Inject constructor(
    internal val backupAndRestoreRepository: BackupManager,
    private val storage: MultiKindAdapter,
    @ApplicationContext internal val context: Context
) : ViewModel() {
     var backupScope = RestoreScope.SETTINGS_AND_DATABASE // default

    // EVENTS (snackbar messages)
    internal val _events = MutableSharedFlow<SnackbarEvent>()
    /**
     * There is no replay or buffer, so a message emitted while nothing collects is dropped.
     */
    val events = _events.asSharedFlow()

    // Status text for the UI
    internal val _status = MutableStateFlow<String?>(null)
    /**
     * Read-only view of the status; null until a backup's contents are collected.
     */
    val status: StateFlow<String?> = _status
}
