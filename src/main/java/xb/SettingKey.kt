package xb

typealias SettingKey = app.keys.SettingKey
