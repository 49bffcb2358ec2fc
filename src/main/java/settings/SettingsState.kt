package settings

typealias SettingsState = app.settings3.SettingsState
