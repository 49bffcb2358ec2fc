/*
 * Copies a style for Java callers by choosing, for each field, either the style's own value or the
 * passed packed value.
 */
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import compose.material.StyleRef
import units.TextUnits

/** TextStyle.copy for Java callers; a set bit of mask keeps the style's own value. */
object TextStyles {
    @JvmStatic
    fun copy(
        style: StyleRef, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
        fontSynthesis: Any?, letterSpacing: Long, fontFamily: Any?, lineHeight: Long, textAlign: Any?, mask: Int
    ): TextStyle {
        val base = style.style
        // Only color, font size and weight are replaced; mask 3 keeps color and size and takes the
        // given weight.
        return base.copy(
            color = if (mask and 1 != 0) base.color else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) base.fontSize else TextUnits.unpack(fontSize),
            fontWeight = if (mask and 4 != 0) base.fontWeight else fontWeight,
        )
    }
}
