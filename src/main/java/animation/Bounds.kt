package animation

import androidx.compose.animation.core.AnimationVector4D

/**
 * AnimationVector4D as the colour converter reads it (Oklab: `x` = L (v2), `y` = a (v3),
 * `z` = b (v4), `alpha` = v1); those names are extensions beside the converter in app.handlers.
 */
typealias Bounds = AnimationVector4D
