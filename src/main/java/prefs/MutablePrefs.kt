package prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

typealias MutablePrefs = MutablePreferences

class PrefsRemoval(private val prefs: MutablePreferences) {
    fun remove(key: Preferences.Key<*>) = prefs.remove(key)
}
