/*
 * Builds typed DataStore preference keys from names; keys are equal by name, so repeated calls
 * with the same name address the same stored value.
 */
package content

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey

object PreferenceKeys {
    fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

    fun intKey(name: String): Preferences.Key<Int> = intPreferencesKey(name)

    fun floatKey(name: String): Preferences.Key<Float> = floatPreferencesKey(name)
}
