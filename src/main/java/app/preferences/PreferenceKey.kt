package app.preferences

typealias PreferenceKey = app.keys.SettingKey
