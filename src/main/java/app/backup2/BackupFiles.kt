/*
 * Reads, writes and restores backups at a user-picked Uri, and records when the last one was
 * written in separate preferences that LastBackupTime in the backup list shows.
 */
package app.backup2

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import app.coroutines.BackupManager
import app.coroutines.CoroutineTask
import app.settings3.Backup
import app.settings3.RestoreScope

/**
 * Backup files at a user-picked Uri: JSON of [Backup].
 */

/** The backup read from [uri] as JSON text, or null when it cannot be read or decoded. */
suspend fun BackupManager.collectBackup(uri: Uri): String? =
    (CoroutineTask(0, this, uri).invoke(null) as Backup?)?.let { json.encodeToString(Backup.serializer(), it) }

/** The name under which the time of the last written backup is kept in [backupTimes]. */
const val LAST_BACKUP_TIME = "last_backup_time"

/** Where backup times are kept: apart from the settings, which a restore replaces. */
fun Context.backupTimes(): SharedPreferences = getSharedPreferences("backup", Context.MODE_PRIVATE)

/** Writes the backup of [scope] to [uri] and keeps its time; false when it could not be written. */
suspend fun BackupManager.createBackup(uri: Uri, scope: RestoreScope): Boolean =
    try {
        val backup = collectBackup(scope)
        val text = json.encodeToString(Backup.serializer(), backup)
        // Mode "wt" truncates the target, so a shorter backup leaves no bytes of an older one
        // behind. A null stream throws here and the function returns false.
        val stream = context.contentResolver.openOutputStream(uri, "wt") ?: error("no output stream for $uri")
        // use closes the stream even when write throws, and the text is encoded as UTF-8.
        stream.use { it.write(text.toByteArray()) }
        // The time is recorded only after the write succeeded, and apply saves it in the
        // background.
        context.backupTimes().edit().putString(LAST_BACKUP_TIME, backup.time).apply()
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

/** Restores the backup read from [uri]; false when it could not be read. */
suspend fun BackupManager.restoreBackup(uri: Uri): Boolean {
    // A backup that cannot be read returns false without any restore being attempted.
    val backup = CoroutineTask(0, this, uri).invoke(null) as Backup? ?: return false
    return try {
        restoreBackup(backup)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
