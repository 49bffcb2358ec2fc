/*
 * Builds a Compose colour from its components in a given colour space and returns it as its packed
 * Long value.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Colour construction: `color(...)` = Color(x, y, z, alpha, colorSpace), as its packed value. */
object ColorMath {
    @JvmStatic
    fun color(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace): Long =
        compose.material.packColor(Color(x, y, z, alpha, colorSpace))
}
