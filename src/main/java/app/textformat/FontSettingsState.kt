package app.textformat

import app.flow.MutableFlag

/** The four text decoration flags of the font settings. */
class FontSettingsState(
    @JvmField val bold: MutableFlag = MutableFlag(false),
    @JvmField val italic: MutableFlag = MutableFlag(false),
    @JvmField val underline: MutableFlag = MutableFlag(false),
    @JvmField val strike: MutableFlag = MutableFlag(false),
)
