/*
 * Exposes, under short names, the empty enter and exit transitions, a content transform's size
 * transform, and the two states an AnimatedContent transition moves between.
 */
package androidx.compose.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform

// Members of Compose layout / animation / navigation types under their short names, declared here
// so that this package's files see them.
internal val EnterTransition.Companion.b: EnterTransition get() = EnterTransition.None
internal val ExitTransition.Companion.b: ExitTransition get() = ExitTransition.None
internal val ContentTransform.d: SizeTransform? get() = sizeTransform
/**
 * initialState is the content being left, and targetState is the content being shown.
 */
internal fun AnimatedContentTransitionScope<*>.b(): Any? = initialState
internal fun AnimatedContentTransitionScope<*>.c(): Any? = targetState
