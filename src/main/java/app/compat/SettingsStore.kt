/*
 * Gives MultiKindAdapter settings reads and writes by key; store reaches the preference file by
 * casting target to SettingsRepository, so it works only in the settings role.
 */
package app.compat

import app.keys.SettingKey
import app.storage.PreferenceStorage
import kotlinx.coroutines.flow.Flow
import storage.SettingsRepository

/** The settings role of MultiKindAdapter: target is a SettingsRepository. */
const val SETTINGS_KIND: Int = 12

/** A MultiKindAdapter whose target is the settings MultiKindAdapter (SettingsViewModel.store). */
const val SETTINGS_STORE_KIND: Int = 13

/** The stored Boolean of key (its default until one is stored). */
fun MultiKindAdapter.createStringProperty(key: SettingKey): Flow<Boolean> = booleanFlow(key)

/**
 * Writes value as an Int under key through putInt, the same way updateValue does.
 */
suspend fun MultiKindAdapter.updateSettingValue(key: SettingKey, value: Int) = putInt(key, value)

suspend fun MultiKindAdapter.updateValue(key: SettingKey, value: Int) = putInt(key, value)

/** The preference file behind the settings role. */
val MultiKindAdapter.store: PreferenceStorage
    get() = (target as SettingsRepository).store
