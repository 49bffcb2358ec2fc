/*
 * Takes snapshots of the app's preferences and of three repositories' records, and puts them back.
 * collectBackup includes each part only when the RestoreScope covers it, leaves the other parts
 * null, and stamps the backup with the local time. restoreBackup replaces each non-null table
 * wholesale and applies settings last. Settings are stored as strings, so applySettings turns each
 * one back into a value by the type of its SettingKey default.
 */
package app.coroutines

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import app.compat.MultiKindAdapter
import app.compat.store
import app.download.AttendanceRepository
import app.download.ClassScheduleRepository
import app.download.SubjectRepository
import app.settings3.Backup
import app.settings3.RestoreScope
import app.keys.SettingKey
import app.storage.PreferenceStorage
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json

class BackupManager(
    val json: Json,
    private val attendanceRepository: AttendanceRepository,
    private val subjectRepository: SubjectRepository,
    private val classScheduleRepository: ClassScheduleRepository,
    private val preferenceStore: MultiKindAdapter,
    val context: Context,
) {

    suspend fun collectBackup(scope: RestoreScope): Backup {
        // A scope outside the three checked values gives a backup where every part except the
        // timestamp is null.
        val settings = if (scope == RestoreScope.SETTINGS_ONLY || scope == RestoreScope.SETTINGS_AND_DATABASE)
            readSettings() else null
        val attendance =
            if (scope == RestoreScope.DATABASE_ONLY || scope == RestoreScope.SETTINGS_AND_DATABASE)
                attendanceRepository.getAllForBackup() else null
        val subjects =
            if (scope == RestoreScope.DATABASE_ONLY || scope == RestoreScope.SETTINGS_AND_DATABASE)
                subjectRepository.getAllForBackup() else null
        val classSchedule =
            if (scope == RestoreScope.DATABASE_ONLY || scope == RestoreScope.SETTINGS_AND_DATABASE)
                classScheduleRepository.getAllForBackup() else null
        // Day-month-year with 24-hour hours and minutes, with no seconds or zone.
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")
        val time = LocalDateTime.now().format(formatter)

        return Backup(settings, attendance, subjects, classSchedule, time)
    }

    /**
     * A null part is skipped, so the data already stored for it stays. deleteAll runs before
     * restore so that rows missing from the backup do not remain.
     */
    suspend fun restoreBackup(backup: Backup) {
        backup.attendance?.let {
            attendanceRepository.deleteAll()
            attendanceRepository.restore(it)
        }
        backup.subjects?.let {
            subjectRepository.deleteAll()
            subjectRepository.restore(it)
        }
        backup.classSchedule?.let {
            classScheduleRepository.deleteAll()
            classScheduleRepository.restore(it)
        }
        backup.settings?.let { applySettings(it) }

    }

    /**
     * Converting each value with toString drops its type, and a null value stays null.
     */
    suspend fun readSettings(): Map<String, String?> =
        preferenceStore.store.getAll().entries.associate { (key, value) ->
            key to value?.toString()
        }


    suspend fun applySettings(
        settings: Map<String, String?>
    ) {
        val storage = preferenceStore.store
        // Every stored preference but the version code is wiped first, so a setting missing from
        // the backup, unknown, or with an unparseable value falls back to its default instead of
        // keeping its current value.
        val savedVersionCode = storage.getAll()[SettingKey.SAVED_VERSION_CODE.name] as? Int
        // The version code is read before clear and written back afterwards, so it survives the
        // wipe.
        storage.clear()
        savedVersionCode?.let { preferenceStore.putInt(SettingKey.SAVED_VERSION_CODE, it) }
        settings.forEach { (name, value) ->
            // The stored version code is never restored from a backup
            if (name == "SAVED_VERSION_CODE") return@forEach
            // Names with no matching SettingKey are ignored.
            val setting = SettingKey.entries.find { it.name == name } ?: return@forEach
            if (value == null) return@forEach
            // Only Boolean, Int and Float defaults are handled, so a setting with another default
            // type stays at its default after the wipe.
            when (setting.defaultValue) {
                is Boolean -> {
                    // Only the exact lowercase strings are accepted, so "True" is skipped.
                    val boolValue = when (value) {
                        "true" -> true
                        "false" -> false
                        else -> return@forEach
                    }
                    preferenceStore.putBoolean(setting, boolValue)
                }

                is Int -> {
                    // For example, "12" becomes 12, while "12.0" parses to null and is skipped.
                    val intValue = value.toIntOrNull() ?: return@forEach
                    preferenceStore.putInt(setting, intValue)
                }

                is Float -> {
                    val floatValue = value.toFloatOrNull() ?: return@forEach
                    val key =
                        floatPreferencesKey(setting.name)
                    // The float is written through the underlying DataStore with a key named after
                    // the setting, so "1.5" is stored as 1.5f.
                    storage.dataStore.edit { it[key] = floatValue }
                }
            }
        }
    }
}
