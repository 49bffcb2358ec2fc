/*
 * Removes keys from the one MutablePreferences given at construction, so every removal lands in
 * that object.
 */
package prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PrefsRemoval(private val prefs: MutablePreferences) {
    fun remove(key: Preferences.Key<*>) = prefs.remove(key)
}
