/*
 * Gives the package a Modifier chaining helper and a window-position lookup whose Offset travels
 * packed in one Long.
 */
package app.attendance2

import androidx.compose.ui.Modifier

// Members of Compose layout / animation / navigation types under their short names, declared here
// so that this package's files see them.
internal fun Modifier.g(other: Modifier): Modifier = then(other)

/** Position of the layout's point (given packed) in the window, packed (x high, y low). */
internal fun androidx.compose.ui.layout.LayoutCoordinates.x(local: Long): Long {
    val p = localToWindow(androidx.compose.ui.geometry.Offset(Float.fromBits((local shr 32).toInt()), Float.fromBits(local.toInt())))
    // The mask is needed because toLong sign-extends. A y whose float bits have the sign bit set
    // would otherwise fill the high half with ones and corrupt x.
    return (p.x.toBits().toLong() shl 32) or (p.y.toBits().toLong() and 0xFFFFFFFFL)
}
