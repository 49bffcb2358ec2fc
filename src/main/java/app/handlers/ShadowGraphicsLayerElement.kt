package app.handlers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The shadow settings a `Modifier.shadow` layer block reads (the fields of Compose's internal
 * ShadowGraphicsLayerElement): `elevation`, `a` shape, `b` clip, `c` ambient colour, `d` spot colour.
 */
interface ShadowGraphicsLayerElement {
    val elevation: Dp
    val a: Shape
    val b: Boolean
    val c: Color
    val d: Color
}
