/*
 * Keeps a single-line text field scrolled so its cursor stays in view. p0_2.g produces the cursor
 * rectangle from the layout and mirrors it for right-to-left text. TextScrollerPosition.a moves
 * the offset just enough to reveal that rectangle, then clamps the offset to the scrollable range.
 */
package g0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The last text layout of a text field. */
class r1_2(@JvmField val a: TextLayoutResult)

/**
 * Scroll position of a single-line text field: a is the offset state, which update keeps so
 * that the cursor stays visible.
 */
class TextScrollerPosition(initialOffset: Float = 0f) {
    @JvmField val a: MutableFloatState = mutableFloatStateOf(initialOffset)
    /**
     * This is the largest useful offset, textFieldSize minus containerSize; it is negative when
     * the text fits.
     */
    val maximum: MutableFloatState = mutableFloatStateOf(0f)
    /**
     * Lets the update shift only when the cursor has moved; with an unchanged cursor the offset
     * keeps its value and is only clamped.
     */
    private var previousCursorRect = Rect.Zero

    /** update(orientation, cursorRect, containerSize, textFieldSize). */
    fun a(orientation: Orientation, cursorRect: Rect, containerSize: Int, textFieldSize: Int) {
        val difference = (textFieldSize - containerSize).toFloat()
        maximum.floatValue = difference
        if (cursorRect.left != previousCursorRect.left || cursorRect.top != previousCursorRect.top) {
            val vertical = orientation == Orientation.Vertical
            val cursorStart = if (vertical) cursorRect.top else cursorRect.left
            val cursorEnd = if (vertical) cursorRect.bottom else cursorRect.right
            val startVisible = a.floatValue
            val endVisible = startVisible + containerSize
            // Example: with container 100, text 300 and offset 0, a cursor at 150..152 ends past
            // 100, so the shift is 52 and the offset becomes 52. A later cursor at 10..12 starts
            // before the view and fits in it, so the shift is -42 and the offset becomes 10.
            val shift = when {
                cursorEnd > endVisible -> cursorEnd - endVisible
                cursorStart < startVisible && cursorEnd - cursorStart > containerSize -> cursorEnd - endVisible
                cursorStart < startVisible && cursorEnd - cursorStart <= containerSize -> cursorStart - startVisible
                else -> 0f
            }
            a.floatValue += shift
            previousCursorRect = cursorRect
        }
        // The clamp runs on every call, so text that shrinks below the container sends the offset
        // back to 0.
        a.floatValue = a.floatValue.coerceIn(0f, difference.coerceAtLeast(0f))
    }
}

/**
 * Layout of a horizontally scrolling text field: a scroller position, b cursor offset, c the
 * transformed text, d the current layout.
 */
class k0_2(
    @JvmField val a: TextScrollerPosition,
    @JvmField val b: Int,
    @JvmField val c: TransformedText,
    @JvmField val d: Function0<r1_2?>,
)

object p0_2 {
    /** The cursor rectangle inside the scroller, mirrored for right-to-left text. */
    fun g(density: Density, cursorOffset: Int, transformedText: TransformedText, textLayoutResult: TextLayoutResult?, rtl: Boolean, textFieldWidth: Int): Rect {
        val cursorRect = textLayoutResult?.getCursorRect(transformedText.offsetMapping.originalToTransformed(cursorOffset)) ?: Rect.Zero
        // This is 2 dp rounded to whole pixels at the current density.
        val thickness = with(density) { 2.dp.roundToPx() }
        // With width 200, cursor left 30 and a 5 px thickness, left-to-right gives 30..35 and
        // right-to-left gives 165..170; top and bottom come from the cursor rectangle, which is
        // Rect.Zero without a layout.
        val left = if (rtl) textFieldWidth - cursorRect.left - thickness else cursorRect.left
        val right = if (rtl) textFieldWidth - cursorRect.left else cursorRect.left + thickness
        return cursorRect.copy(left = left, right = right)
    }
}
