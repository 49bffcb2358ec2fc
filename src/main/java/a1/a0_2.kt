package a1

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Colour-scheme roles of the radio-button tokens, each read from a scheme. */
enum class a0_2(val color: (ColorScheme) -> Color) {
    /** OnSurface (disabled selected). */
    a({ it.onSurface }),
    /** OnSurface (disabled unselected). */
    b({ it.onSurface }),
    /** Primary (selected). */
    d({ it.primary }),
    /** OnSurfaceVariant (unselected). */
    f({ it.onSurfaceVariant }),
}
