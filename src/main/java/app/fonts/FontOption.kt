package app.fonts

/** A font family choice: its stored FONT_FAMILY id (`value`) and the string of its name (`labelResId`). */
typealias FontOption = app.settings3.RadioButtonOptions
