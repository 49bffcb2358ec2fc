/*
 * Exposes the AndroidX core FontFamily styleable attribute array as a static field.
 */
package fontstyles

object FontStyleables {
    /** The font-family attributes (index 7 = fontProviderSystemFontFamily). */
    @JvmField
    val FONT_FAMILY: IntArray = androidx.core.R.styleable.FontFamily
}
