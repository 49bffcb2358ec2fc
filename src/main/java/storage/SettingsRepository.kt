/*
 * The dataStore getter reads the DataStore from the wrapped storage on every access.
 */
package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.storage.PreferenceStorage

/** Settings over the app's preference DataStore; MultiKindAdapter's settings role holds one. */
class SettingsRepository(val store: PreferenceStorage) {
    val dataStore: DataStore<Preferences> get() = store.dataStore
}
