/*
 * Short-named Compose helpers for chaining modifiers and for packed pointer positions.
 */
package app.score

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange

// Compose members under their short names.
internal fun Modifier.g(other: Modifier): Modifier = then(other)
/**
 * Packs the bits of x into the high 32 bits and the bits of y into the low 32 bits.
 */
internal val PointerInputChange.c: Long
    get() = (position.x.toBits().toLong() shl 32) or (position.y.toBits().toLong() and 0xFFFFFFFFL)
