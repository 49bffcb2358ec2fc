package app.backup2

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

/** Writes the backup of [scope] to [uri]; false when it could not be written. */
suspend fun BackupManager.createBackup(uri: Uri, scope: RestoreScope): Boolean =
    try {
        val text = json.encodeToString(Backup.serializer(), collectBackup(scope))
        val stream = context.contentResolver.openOutputStream(uri, "wt") ?: error("no output stream for $uri")
        stream.use { it.write(text.toByteArray()) }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

/** Restores the backup read from [uri]; false when it could not be read. */
suspend fun BackupManager.restoreBackup(uri: Uri): Boolean {
    val backup = CoroutineTask(0, this, uri).invoke(null) as Backup? ?: return false
    return try {
        restoreBackup(backup)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
