package app.tasks

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** The animated value (SuspendTask case 5). */
val Animatable<Float, AnimationVector1D>.offset: Float get() = value

/** Animates the value by [delta] (SuspendTask case 5). */
suspend fun Animatable<Float, AnimationVector1D>.animateBy(delta: Float) = animateTo(value + delta)

/** [dp] in pixels of this density (SuspendTask case 15). */
fun Density.toPx(dp: Dp): Float = with(this) { dp.toPx() }
