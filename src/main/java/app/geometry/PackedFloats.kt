package app.geometry

import androidx.compose.ui.geometry.Offset

/** Offset arithmetic on packed values. */
object PackedFloats {
    /** Offset times [factor]: both components scaled. */
    fun times(packed: Long, factor: Float): Long = (Offset(packed) * factor).packedValue

    /**
     * Offset.copy with one component replaced by [value]: [keep] 1 keeps x (y becomes [value]),
     * 2 keeps y (x becomes [value]), as the bits of copy's default mask say.
     */
    fun pack(value: Float, keep: Int, packed: Long): Long {
        val offset = Offset(packed)
        return if (keep == 1) offset.copy(y = value).packedValue else offset.copy(x = value).packedValue
    }
}
