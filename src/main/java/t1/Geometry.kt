package t1

import androidx.compose.ui.geometry.Offset

/** Offset (`t1.b_2(packed)`); `a` = packedValue (import t1.a). */
typealias b_2 = Offset

val Offset.a: Long get() = packedValue

/** `b_2.d(first, second)` = first - second on packed offsets (import t1.d). */
fun Offset.Companion.d(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue
