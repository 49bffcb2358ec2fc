/*
 * Applies the system font weight adjustment to a typeface on API 31 and later.
 */
package fontweight

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build

object FontWeightAdjuster {
    /** The typeface with the user's font weight adjustment applied (API 31+), or null when none applies. */
    @JvmStatic
    fun adjust(configuration: Configuration, typeface: Typeface?): Typeface? {
        if (Build.VERSION.SDK_INT < 31 || typeface == null) return null
        val adjustment = configuration.fontWeightAdjustment
        // A zero or undefined adjustment means there is nothing to change, so callers keep their
        // own typeface.
        if (adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED || adjustment == 0) return null
        // The weight is clamped to 1..1000: weight 400 with adjustment 300 gives 700, and weight
        // 900 with adjustment 300 gives 1000.
        return Typeface.create(typeface, (typeface.weight + adjustment).coerceIn(1, 1000), typeface.isItalic)
    }
}
