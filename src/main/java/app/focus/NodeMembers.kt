/*
 * Short member names that SessionController calls, each handing on to a Compose member: a node's
 * coroutine scope, emitting interactions, pointer event types as codes, and combining transitions.
 */
package app.focus

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType

// Short member names used by SessionController.
internal fun Modifier.Node.x0() = coroutineScope
/**
 * Suspends until the interaction source has taken the interaction.
 */
internal suspend fun MutableInteractionSource.a(interaction: Interaction) = emit(interaction)
/**
 * Does not suspend; returns whether the interaction was emitted.
 */
internal fun MutableInteractionSource.b(interaction: Interaction) = tryEmit(interaction)

/** The event type code: 4 enter, 5 exit, 0 otherwise. */
internal val PointerEvent.e: Int
    get() = when (type) {
        PointerEventType.Enter -> 4
        PointerEventType.Exit -> 5
        else -> 0
    }

/**
 * The plus operator merges both transitions so that they run together.
 */
internal fun androidx.compose.animation.EnterTransition.a(other: androidx.compose.animation.EnterTransition) = this + other
internal fun androidx.compose.animation.ExitTransition.a(other: androidx.compose.animation.ExitTransition) = this + other
