package app.settings3

/** One entry of a details list: a title and its lines separated by "\n". */
data class SettingDetail(@JvmField val title: String, @JvmField val details: String)
