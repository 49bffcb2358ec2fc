package ui

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) for Java callers. */
class EmptyModifier private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Modifier = Modifier
    }
}
