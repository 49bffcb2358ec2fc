package app.events

typealias UiEvent = SettingsEvent
