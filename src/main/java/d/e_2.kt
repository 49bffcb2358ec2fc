/*
 * Draw block for a container: it reads a state through a property reference at each draw and fills
 * the padded area.
 */
package d

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.reflect.KProperty0

/**
 * Draws a text field's container (kind 18): a rectangle in the packed [color], inset vertically by
 * [padding], while the referenced state value is not false.
 */
class e_2(
    private val visible: KProperty0<*>,
    private val padding: PaddingValues,
    private val color: Long,
    private val kind: Int
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // Only a Boolean false hides the container; null or any other value still draws.
        if (visible.get() == false) return
        with(scope) {
            val top = padding.calculateTopPadding().toPx()
            val bottom = padding.calculateBottomPadding().toPx()
            // The height floors at 0. A 56 px field with 8 px top and bottom padding draws 40 px
            // starting at y=8, and padding taller than the field leaves a zero-height rectangle.
            drawRect(Color(color.toULong()), Offset(0f, top), Size(size.width, (size.height - top - bottom).coerceAtLeast(0f)))
        }
    }
}
