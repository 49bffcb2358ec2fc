package app.graphics

import androidx.compose.ui.graphics.Color

/** Colour constants and helpers of the app code; `withAlpha` gives a packed colour value. */
object Colors {
    val BLACK: Color = Color.Black

    /** [color] with its alpha replaced by [alpha], packed (Color.value). */
    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()
}
