/*
 * Adds extension members with short names that forward to Compose animation, sheet and
 * modifier-node members. Each one is a single getter or call with no logic of its own: b on the
 * transition companions returns None, and b() and c() return the initial and target states.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.focus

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
internal fun AnimatedContentTransitionScope<*>.b(): Any? = initialState
internal fun AnimatedContentTransitionScope<*>.c(): Any? = targetState

/**
 * swipeState and offset both return the SheetState itself, not a separate object.
 */
internal val androidx.compose.material3.SheetState.swipeState: androidx.compose.material3.SheetState get() = this
internal val androidx.compose.material3.SheetState.offset: androidx.compose.material3.SheetState get() = this
/**
 * requireOffset throws IllegalStateException while the sheet's offset has not been set yet, for
 * example before its first layout.
 */
internal fun androidx.compose.material3.SheetState.current(): Float = requireOffset()
internal fun androidx.compose.ui.node.ObserverModifierNode.a() = onObservedReadsChanged()
