/*
 * Carries a text field's selection inputs in read-only fields; Handles and ValueSink are the two
 * outlets through which the action changes the handles and the value.
 */
package p0

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text field's selection state as its "set selection" action uses it: [y] the offset mapping,
 * [x] whether the field has focus, [u] the current value, [z] the selection handles, [v] where a
 * new value is sent.
 */
class e_2(
    @JvmField val y: OffsetMapping,
    @JvmField val x: Boolean,
    @JvmField val u: TextFieldValue,
    @JvmField val z: Handles,
    @JvmField val v: ValueSink,
) {
    /** h(show) enters selection mode showing the toolbar; s(show) shows / hides the toolbar; p(state) sets the handle state. */
    interface Handles {
        fun h(showToolbar: Boolean)
        fun s(showToolbar: Boolean)
        fun p(state: g0.i0_2)
    }

    /**
     * Wraps the callback that receives each new TextFieldValue; v is invoked with that value.
     */
    class ValueSink(@JvmField val v: (TextFieldValue) -> Unit)
}
