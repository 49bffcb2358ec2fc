/*
 * Wraps the preferences DataStore. getAll takes a single snapshot of the current values, keyed by
 * name, and clear removes every key in one edit.
 */
package app.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/** The app's settings file: a DataStore of preferences (see SettingsModule). */
class PreferenceStorage(val dataStore: DataStore<Preferences>) {
    /**
     * Returns the same DataStore instance as dataStore.
     */
    val delegate: DataStore<Preferences> get() = dataStore

    /** Every stored preference by its key name. */
    suspend fun getAll(): Map<String, Any?> =
        dataStore.data.first().asMap().entries.associate { (key, value) -> key.name to value }

    suspend fun clear() {
        dataStore.edit { it.clear() }
    }
}
