/*
 * Abstract views declare the members of a text field's selection state that the magnifier position
 * code reads: the drag position, the texts, the dragged handle, the value, the field state and the
 * offset mapping. Offsets and positions typed as Long are packed Offset values. q0_2 maps an enum
 * ordinal to a when-case number.
 */
package r0

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

// Read views of foundation's (internal) text field selection classes, with the members that the
// selection magnifier centre (h2_2 21) reads.

/**
 * TextFieldSelectionManager: `i()` the drag position, `l()` the transformed text, `q` the dragged
 * handle (g0.h0_2), `m()` the value, `d` the field state, `b` the offset mapping.
 */
abstract class o0_2 {
    abstract fun i(): Offset?
    abstract fun l(): AnnotatedString?
    abstract val q: State<Any?>
    abstract fun m(): TextFieldValue
    abstract val d: FieldState?
    abstract val b: OffsetMapping

    /** LegacyTextFieldState: `d()` its layout result, `a` its text delegate. */
    abstract class FieldState {
        abstract fun d(): LayoutResult?
        abstract val a: TextDelegate
    }

    /** TextDelegate: `a` its text. */
    abstract class TextDelegate {
        abstract val a: AnnotatedString?
    }

    /** TextLayoutResultProxy: `a` the layout, `d(position)` the decoration position in inner coordinates (packed). */
    abstract class LayoutResult {
        abstract val a: TextLayoutResult
        abstract fun d(position: Long): Long
    }
}

/** The when-mapping of g0.h0_2: Cursor 1, SelectionStart 2, SelectionEnd 3. */
object q0_2 {
    @JvmField
    val `$SwitchMap$g0$h0_2`: IntArray = intArrayOf(1, 2, 3)
}
