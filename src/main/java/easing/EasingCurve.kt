package easing

import androidx.compose.animation.core.Easing

/** Compose's Easing under the name the transition specs (app.models.FontAnimationDefaults) use. */
fun interface EasingCurve : Easing
