package app.graphics

import androidx.compose.ui.graphics.TransformOrigin

/** A menu's transform origin, stored in state as it is. */
fun PackedLong(origin: TransformOrigin): TransformOrigin = origin
