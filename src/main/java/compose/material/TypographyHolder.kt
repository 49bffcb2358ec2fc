/*
 * Collects three body and title styles of a Material Typography as public fields readable from
 * Java, each paired with its font size packed into a Long by TextUnits.pack.
 */
package compose.material

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import units.TextUnits

/** The text styles of a Material [Typography] that the text lambdas read from Java. */
class TypographyHolder(typography: Typography) {
    @JvmField val smallStyle = StyleRef(typography.bodySmall)
    @JvmField val largeStyle = StyleRef(typography.bodyLarge)
    @JvmField val headingStyle = StyleRef(typography.titleLarge)
}

/** A text style with its span font size in packed form. */
class StyleRef(@JvmField val style: TextStyle) {
    @JvmField val spanStyle = SpanRef(TextUnits.pack(style.fontSize))
}

class SpanRef(@JvmField val fontSize: Long)
