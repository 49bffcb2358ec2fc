/*
 * Turns a DataStore Preferences stream into typed per-key flows and supplies an edit block that
 * stores one Boolean. Each flow chain is built once and delegated to: it emits the stored value,
 * or the fallback when the key is absent, and drops repeats. With fallback false and no key
 * stored, false is emitted first; storing false later, or editing another key, emits nothing.
 */
package prefflow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import storage.SettingsRepository
import kotlin.coroutines.Continuation

/** The stored Boolean under key, or fallback while none is stored. */
class BooleanPreferenceFlow(
    data: Flow<Preferences>,
    val key: Preferences.Key<Boolean>,
    val repository: SettingsRepository,
    val fallback: Boolean,
) : Flow<Boolean> by data.map({ it[key] ?: fallback }).distinctUntilChanged()

class IntPreferenceFlow(
    data: Flow<Preferences>,
    val key: Preferences.Key<Int>,
    val fallback: Int,
) : Flow<Int> by data.map({ it[key] ?: fallback }).distinctUntilChanged()

class FloatPreferenceFlow(
    data: Flow<Preferences>,
    val key: Preferences.Key<Float>,
    val fallback: Float,
) : Flow<Float> by data.map({ it[key] ?: fallback }).distinctUntilChanged()

/** Stores value under key inside a DataStore edit. */
class BooleanPreferenceWrite(
    val key: Preferences.Key<Boolean>,
    val value: Boolean,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key] = value
    }
}
