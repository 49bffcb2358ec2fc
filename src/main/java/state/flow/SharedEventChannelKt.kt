package state.flow

import androidx.compose.foundation.interaction.Interaction

/** emitEvent as Kotlin suspend call sites see it (the Java member takes the continuation). */
suspend fun SharedEventChannel.emitEvent(event: Interaction) = emit(event)
