package app.items

/** One settings row (key, texts, icon, control). */
typealias SettingEntry = work.scheduling.SettingEntry
