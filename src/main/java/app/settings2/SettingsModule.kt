/*
 * Sets up settings persistence for Hilt as one chain: a preferences DataStore on the context, a
 * PreferenceStorage over it, a MultiKindAdapter wrapping a SettingsRepository, and a second
 * adapter, marked SettingsStore, wrapping the first. The property delegate keeps a single
 * DataStore for the settings file per process, which DataStore requires, since two active
 * instances on one file fail.
 */
package app.settings2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.compat.MultiKindAdapter
import app.compat.SETTINGS_KIND
import app.compat.SETTINGS_STORE_KIND
import app.storage.PreferenceStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import storage.SettingsRepository

/** The app's settings file, one DataStore per process (files/datastore/settings.preferences_pb). */
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** Marks the MultiKindAdapter that wraps the settings adapter (SettingsViewModel.store). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SettingsStore

/**
 * Installed in SingletonComponent, so these bindings live as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
object SettingsModule {
    @Provides
    @Singleton
    fun providePreferenceStorage(@ApplicationContext context: Context): PreferenceStorage =
        PreferenceStorage(context.settingsDataStore)

    /** The settings repository role of MultiKindAdapter, over the DataStore above. */
    @Provides
    @Singleton
    fun provideSettingsAdapter(storage: PreferenceStorage): MultiKindAdapter =
        MultiKindAdapter(SettingsRepository(storage), SETTINGS_KIND)

    /**
     * The unqualified adapter is injected here, so the SettingsStore adapter always wraps that
     * same singleton with SETTINGS_STORE_KIND.
     */
    @Provides
    @Singleton
    @SettingsStore
    fun provideSettingsStore(settings: MultiKindAdapter): MultiKindAdapter =
        MultiKindAdapter(settings, SETTINGS_STORE_KIND)
}
