package app.settings

typealias Setting = app.keys.SettingKey
