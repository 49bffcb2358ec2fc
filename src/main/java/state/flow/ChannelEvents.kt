package state.flow

import androidx.compose.foundation.interaction.Interaction

/** Interactions posted to a SharedEventChannel. */
typealias ChannelEvent = Interaction
typealias ChannelMessage = Interaction
