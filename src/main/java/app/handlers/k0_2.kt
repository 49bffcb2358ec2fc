package app.handlers

import androidx.compose.ui.graphics.PathFillType

/** `a` the default fill type of an icon path. */
object k0_2 {
    val a: PathFillType = PathFillType.NonZero
}
