package settings

typealias SettingKey = app.keys.SettingKey
