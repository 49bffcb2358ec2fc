/*
 * Aliases TextStyle and reads the two ends of a packed TextRange.
 */
package x2

import androidx.compose.ui.text.TextStyle

/** TextStyle; `l0_2.a(style, ...)` (copy) is an extension in the callers' packages. */
typealias l0_2 = TextStyle

/** TextRange on its packed value (start in the high half, end in the low half): `e` max, `f` min, `b(a, b)` equals. */
object k0_2 {
    /**
     * Example: packed 0x0000000500000002 holds the ends 5 and 2, so e returns 5 and f returns 2,
     * whichever end comes first.
     */
    @JvmStatic fun e(packed: Long): Int = maxOf((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
    @JvmStatic fun f(packed: Long): Int = minOf((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
    @JvmStatic fun b(a: Long, b: Long): Boolean = a == b
}
