/*
 * Converts TextUnit to and from a packed Long for callers passing text sizes as plain numbers.
 */
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp

/** TextUnit in its packed Long form (unit type in bits 32..39, value as float bits below). */
object TextUnits {
    private const val SP = 1L shl 32
    private const val EM = 2L shl 32

    @JvmStatic
    fun sp(value: Double): Long = pack(value.toFloat().sp)

    @JvmStatic
    fun pack(unit: TextUnit): Long {
        val type = when {
            unit.isSp -> SP
            unit.isEm -> EM
            else -> return 0L
        }
        // Masking keeps the float's sign bit from filling the type bits; 14.sp packs to
        // 0x141600000.
        return type or (unit.value.toRawBits().toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun unpack(packed: Long): TextUnit = when (packed and (0xffL shl 32)) {
        SP -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        EM -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
