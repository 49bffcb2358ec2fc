package j3

import androidx.compose.ui.unit.IntOffset

/** IntOffset of a packed value (x in the high half, y in the low half). */
fun j_2(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
