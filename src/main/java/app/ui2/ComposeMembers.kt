/*
 * Forwards each call to the matching Compose layout member without keeping state, so every result
 * equals the direct call.
 */
package app.ui2

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Members of Compose layout / animation / navigation types under their short names, declared here
// so that this package's files see them.
internal fun Measurable.y(constraints: Constraints): Placeable = measure(constraints)
internal val Placeable.d: Int get() = width
internal val Placeable.e: Int get() = height
/**
 * Map<out AlignmentLine, Int> is narrowed by an unchecked cast; layout receives the same map
 * object.
 */
@Suppress("UNCHECKED_CAST")
internal fun MeasureScope.k(width: Int, height: Int, alignmentLines: Map<out AlignmentLine, Int>, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placement)
/**
 * At density 3, 8 dp is 24 px; half pixels round up, so 0.5 dp at density 3 gives 1.5 px, rounded
 * to 2.
 */
internal fun MeasureScope.j0(dp: Float): Int = dp.dp.roundToPx()
internal val Constraints.a: Constraints get() = this
/**
 * Each mask bit picks the old bound: mask 15 returns the same four bounds, and mask 1 keeps only
 * minWidth and replaces the rest.
 */
internal fun Constraints.Companion.a(c: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
    c.copy(
        if (mask and 1 != 0) c.minWidth else minWidth,
        if (mask and 2 != 0) c.maxWidth else maxWidth,
        if (mask and 4 != 0) c.minHeight else minHeight,
        if (mask and 8 != 0) c.maxHeight else maxHeight,
    )
/**
 * Plain reads of c's four bounds; maxWidth and maxHeight may be Constraints.Infinity when
 * unbounded.
 */
internal fun Constraints.Companion.j(c: Constraints): Int = c.minWidth
internal fun Constraints.Companion.h(c: Constraints): Int = c.maxWidth
internal fun Constraints.Companion.i(c: Constraints): Int = c.minHeight
internal fun Constraints.Companion.g(c: Constraints): Int = c.maxHeight
internal val Dp.d: Float get() = value
/**
 * True when the two Float values are equal as Dp.
 */
internal fun Dp.Companion.a(x: Float, y: Float): Boolean = Dp(x) == Dp(y)
