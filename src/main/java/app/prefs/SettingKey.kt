package app.prefs

typealias SettingKey = app.keys.SettingKey

typealias PreferenceKey = app.keys.SettingKey

/** The settings repository, as SettingsActionCollector reaches it through the view model's store. */
typealias PreferenceHolder = storage.SettingsRepository
