/*
 * Holds the Material TextAppearance styleable attribute array for Java readers.
 */
package textstyles

object TextStyleables {
    /** The TextAppearance attributes. */
    @JvmField
    val TEXT_APPEARANCE: IntArray = com.google.android.material.R.styleable.TextAppearance
}
