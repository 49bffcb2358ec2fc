/*
 * Builds a step-based auto-size for text. Each size may arrive as a TextUnit or as a packed Long,
 * and both are converted to TextUnit.
 */
package g0

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** TextAutoSize.StepBased; each size may come as a TextUnit or in its packed Long form. */
fun g_2(minFontSize: Any, maxFontSize: Any, stepSize: Any): TextAutoSize =
    TextAutoSize.StepBased(textUnitOf(minFontSize), textUnitOf(maxFontSize), textUnitOf(stepSize))

/**
 * Any other type throws, so callers must pass either a TextUnit or a Long.
 */
private fun textUnitOf(v: Any): TextUnit = when (v) {
    is TextUnit -> v
    is Long -> {
        // Packed form: unit type in the high 32 bits (1 = sp, 2 = em), the float value in the low 32.
        val value = Float.fromBits(v.toInt())
        // For example, (1L shl 32) or 12f.toRawBits().toLong() yields 12.sp; an unknown unit type
        // yields Unspecified.
        when (v ushr 32) {
            1L -> TextUnit(value, TextUnitType.Sp)
            2L -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }
    else -> throw IllegalArgumentException("Not a text unit: $v")
}
