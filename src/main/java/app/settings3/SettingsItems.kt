package app.settings3

/** One block of a settings list: an entry group, a titled category, a radio group or a custom row. */
abstract class SettingsItem

/** Entries shown together in one card. */
data class EntryGroup(val entries: List<Any>) : SettingsItem()

/** A group of radio buttons bound to one Int setting (the theme mode). */
data class RadioGroupEntry(
    val radioOptions: List<RadioButtonOptions>,
    val title: String,
    val summary: String,
    val type: ControlType,
    val key: app.keys.SettingKey = app.keys.SettingKey.THEME_MODE,
) : SettingsItem()
