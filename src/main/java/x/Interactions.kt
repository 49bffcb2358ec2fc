package x

/** MutableInteractionSource. */
typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource

/** A new MutableInteractionSource. */
fun k_2(): androidx.compose.foundation.interaction.MutableInteractionSource =
    androidx.compose.foundation.interaction.MutableInteractionSource()
