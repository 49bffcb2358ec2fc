/*
 * Gives callers one entry point for changing a PreferenceStorage's preferences; the write block
 * receives the mutable preferences of its DataStore.
 */
package edits

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.storage.PreferenceStorage

object PreferenceEdits {
    /** Applies the write in one DataStore transaction; returns once it is stored. */
    suspend fun edit(store: PreferenceStorage, write: suspend (MutablePreferences) -> Unit) {
        store.dataStore.edit(write)
    }
}
