/*
 * Adapts PointerInputModifierNode to short method names: implementers write j and B, and the
 * overrides forward the library's calls to them.
 */
package m2

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/** PointerInputModifierNode with its short names: j = onPointerEvent (bounds packed), B = onCancelPointerInput, C0 = cancel on detach. */
interface w1_2 : PointerInputModifierNode {
    fun j(mei: PointerEvent, pass: PointerEventPass, timestampMillis: Long)
    fun B()
    fun C0()

    /**
     * j's third argument is the bounds' packedValue, with width in the high 32 bits and height in
     * the low 32 bits, not a time.
     */
    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        j(pointerEvent, pass, bounds.packedValue)

    override fun onCancelPointerInput() = B()
}
