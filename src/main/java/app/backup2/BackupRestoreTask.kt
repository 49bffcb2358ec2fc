/*
 * Runs backup, restore and backup preview for BackupRestoreViewModel through its repository and
 * reports the outcome to the UI. collectBackupJson puts the repository's text into the status
 * flow, while backupAndReport and restoreAndReport turn a Boolean result into a snackbar message
 * emitted on the events flow. All three suspend, so callers launch them from a coroutine.
 */
package app.backup2

import android.net.Uri
import app.event.SnackbarEvent
import com.self.attendance.R

internal suspend fun BackupRestoreViewModel.collectBackupJson(uri: Uri) {
    val json = backupAndRestoreRepository.collectBackup(uri)

    _status.value = json
}

internal suspend fun BackupRestoreViewModel.backupAndReport(
    uri: Uri
) {
    // The backup covers whatever backupScope holds at call time, so set the scope before calling.
    val success = backupAndRestoreRepository.createBackup(uri = uri, scope = backupScope)

    _events.emit(
        SnackbarEvent(
            context.getString(
                if (success) {
                    R.string.backup_successful
                } else {
                    R.string.backup_failed
                }
            )
        )
    )
}

internal suspend fun BackupRestoreViewModel.restoreAndReport(
    uri: Uri
) {
    val success = backupAndRestoreRepository.restoreBackup(
        uri = uri
    )

    _events.emit(
        SnackbarEvent(
            context.getString(
                if (success) {
                    R.string.restore_successful
                } else {
                    R.string.restore_failed
                }
            )
        )
    )
}
