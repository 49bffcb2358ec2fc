/*
 * Writes one int preference as the body of a DataStore edit.
 */
package tasks

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** Stores value under key inside a DataStore edit. */
class IntPreferenceWrite(
    val key: Preferences.Key<Int>,
    val value: Int,
    completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any earlier value under key in the edit's mutable preferences.
        preferences[key] = value
    }
}
