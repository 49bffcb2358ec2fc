package preferences

typealias PreferenceKey = app.keys.SettingKey
