package app.interaction

/** Interaction (press, drag, focus, ...) sent through an interaction source. */
typealias Event = androidx.compose.foundation.interaction.Interaction
