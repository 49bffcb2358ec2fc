package j3

import androidx.compose.ui.unit.IntOffset

/** IntSize (`a` packed value and `l_2.a(x, y)` equals: extensions in app.lambda). */
typealias l_2 = androidx.compose.ui.unit.IntSize

/** IntOffset of a packed value (x in the high half, y in the low half). */
fun j_2(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
