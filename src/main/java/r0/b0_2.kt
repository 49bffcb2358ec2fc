/*
 * Holds Offset.Unspecified as its packed Long, for code that compares packed offsets.
 */
package r0

import androidx.compose.ui.geometry.Offset

/** The unspecified offset (packed). */
object b0_2 {
    @JvmField val a: Long = Offset.Unspecified.packedValue
}
