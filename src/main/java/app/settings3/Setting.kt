package app.settings3

typealias Setting = app.keys.SettingKey
