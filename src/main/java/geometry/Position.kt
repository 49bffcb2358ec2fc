/*
 * Converts offsets packed into Longs to and from Compose Offsets, with the x float bits in the
 * high 32 bits and y in the low 32.
 */
package geometry

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Offset

/** Offsets in packed form for Java callers. */
object Position {
    /**
     * The root position is returned packed in the same way as the input.
     */
    @JvmStatic
    fun localToRoot(coordinates: LayoutCoordinates, local: Long): Long =
        coordinates.localToRoot(unpack(local)).packedValue

    /** The packed offset boxed as an Offset. */
    @JvmStatic
    fun box(packed: Long): Any = unpack(packed)

    private fun unpack(packed: Long) =
        androidx.compose.ui.geometry.Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
