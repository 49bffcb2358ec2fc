package app.runtime

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** A derived State (derivedStateOf), read through State. */
typealias DerivedValue = androidx.compose.runtime.State<Any?>

/** Animatable<Float>: a modal bottom sheet's predictive back progress (app.focus.LambdaDispatcher kind 21). */
typealias FloatProvider = Animatable<Float, AnimationVector1D>
