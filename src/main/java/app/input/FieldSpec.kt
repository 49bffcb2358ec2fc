package app.input

typealias FieldSpec = app.keys.SettingKey
