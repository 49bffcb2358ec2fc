/*
 * Creates Typefaces through the pre-API-28 calls, combining the bold and italic flags into one
 * style value.
 */
package legacy

import android.graphics.Typeface

/** Typefaces before API 28: by family name and style only. */
class LegacyFallback {
    /**
     * With both flags set the style is BOLD or ITALIC, which equals Typeface.BOLD_ITALIC; with
     * neither set it is NORMAL (0).
     */
    fun createDefault(bold: Boolean, italic: Boolean): Typeface =
        Typeface.defaultFromStyle((if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0))

    fun createNamed(name: String, bold: Boolean, italic: Boolean): Typeface =
        Typeface.create(name, (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0))
}
