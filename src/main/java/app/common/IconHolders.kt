/*
 * Holds two rounded icon vectors in static fields, each null until something assigns the built
 * vector.
 */
package app.common

import androidx.compose.ui.graphics.vector.ImageVector

/** The Rounded.ArrowDropDown vector, built on first use. */
object ArrowDropDownHolder {
    @JvmField
    var arrowDropDown: ImageVector? = null
}

/** The Rounded.ChevronLeft vector, built on first use. */
object ChevronLeftHolder {
    @JvmField
    var chevronLeft: ImageVector? = null
}
