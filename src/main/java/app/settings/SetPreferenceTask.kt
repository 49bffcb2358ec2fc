package app.settings

/** The launch block that acts on a settings key (its 4-argument form: kind, view model, completion, key). */
internal typealias SetPreferenceTask = app.settings2.SettingsActionCollector
