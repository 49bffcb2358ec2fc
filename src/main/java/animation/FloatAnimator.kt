package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

typealias FloatAnimator = Animatable<Float, AnimationVector1D>
typealias MotionSpec = AnimationSpec<Float>
