/*
 * A text span that sets the paint's typeface both when text is measured and when it is drawn, so
 * laid-out widths match the drawn glyphs.
 */
package a3

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Span that draws and measures its text in [typeface] (kind 1: the span's resolved font). */
class b_2(private val typeface: Typeface, private val kind: Int) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    /**
     * Only the typeface is replaced; the text size and colour stay as the paint had them.
     */
    private fun apply(paint: Paint) {
        paint.typeface = typeface
    }
}
