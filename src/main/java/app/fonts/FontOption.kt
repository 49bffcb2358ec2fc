package app.fonts

/** A font family choice: its stored FONT_FAMILY id and display name. */
data class FontOption(val id: Int, val name: String)
