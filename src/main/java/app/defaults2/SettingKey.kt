package app.defaults2

typealias SettingKey = app.keys.SettingKey
