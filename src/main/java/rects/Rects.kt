/*
 * Converts an element's layout coordinates into a Rect in window space.
 */
package rects

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/**
 * An element at window point (10, 20), sized 100 by 40, gives Rect(10, 20, 110, 60).
 */
object Rects {
    /** The element's bounds in window coordinates: its window origin and its size. */
    @JvmStatic
    fun fromOffsetAndSize(coordinates: LayoutCoordinates): Rect =
        Rect(coordinates.localToWindow(Offset.Zero), coordinates.size.toSize())
}
