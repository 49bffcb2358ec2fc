/*
 * Holds a colour as its packed Long; convert unpacks a colour, converts it to another colour space
 * and packs the result.
 */
package graphics


/** A colour as its packed value (Color.value); `convert(packed, space)` = Color.convert(space), packed. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun convert(color: Long, space: androidx.compose.ui.graphics.colorspace.ColorSpace): Long =
            compose.material.packColor(compose.material.unpackColor(color).convert(space))
    }
}
