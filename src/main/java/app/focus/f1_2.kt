package app.focus

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A remembered interaction source (press, focus, hover and drag interactions of one component). */
class f1_2 : MutableInteractionSource by MutableInteractionSource()
