package prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

typealias MutablePrefs = MutablePreferences

/** A Boolean preference key (CoroutineTask cases 7 and 8). */
typealias PrefKey = Preferences.Key<Boolean>

class PrefsRemoval(private val prefs: MutablePreferences) {
    fun remove(key: Preferences.Key<*>) = prefs.remove(key)
}
