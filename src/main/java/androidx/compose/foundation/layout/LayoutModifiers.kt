/*
 * Turns positional dp numbers into layout modifiers. Each Number goes through dpv, which takes its
 * float value as dp, so Int and Float arguments give the same size. In the masked forms, a set bit
 * replaces that argument with its default: zero for padding, or Dp.Unspecified for a size bound,
 * which leaves that side unconstrained.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

// Short names of the foundation-layout modifier functions (Padding.kt, Size.kt, Box.kt).
// Sizes arrive as plain Float/Int dp values; a trailing `mask` marks the arguments left at their defaults.

private fun Number.dpv(): Dp = toFloat().dp

/** Padding modifiers. */
object a_2 {
    /** A plain modifier to build on. */
    @JvmStatic fun d(): Modifier = Modifier

    /** height(IntrinsicSize.Min): the row is as tall as its tallest child's minimum. */
    @JvmStatic fun g(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)

    /**
     * Which side start and end fall on depends on the layout direction.
     */
    @JvmStatic fun k(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /**
     * The same padding is applied to all four sides.
     */
    @JvmStatic fun l(modifier: Modifier, all: Number): Modifier = modifier.padding(all.dpv())

    /**
     * horizontal pads the start and end sides, and vertical pads the top and bottom.
     */
    @JvmStatic fun m(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal.dpv(), vertical.dpv())

    /**
     * Example: mask 2 with (16, 8) gives 16 dp of horizontal padding and no vertical padding.
     */
    @JvmStatic fun n(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else horizontal.dpv(),
            if (mask and 2 != 0) 0.dp else vertical.dpv(),
        )

    /**
     * Example: mask 10 (binary 1010) with (4, 6, 8, 12) gives start 4, top 0, end 8 and bottom 0.
     */
    @JvmStatic fun p(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dpv(),
            if (mask and 2 != 0) 0.dp else top.dpv(),
            if (mask and 4 != 0) 0.dp else end.dpv(),
            if (mask and 8 != 0) 0.dp else bottom.dpv(),
        )
}

/** Size modifiers: `a` fillMaxWidth, `c` fillMaxSize. */
object c_2 {
    /**
     * The same Modifier instance is shared by every caller. Chaining onto it builds a new modifier
     * and leaves the shared one unchanged.
     */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    /**
     * Fills both the width and the height of the incoming constraints.
     */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxHeight(fraction). */
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** height(dp). */
    @JvmStatic fun c(modifier: Modifier, height: Number): Modifier = modifier.height(height.dpv())

    /** heightIn(min, max); bit 0 of mask leaves min unset, bit 1 max. */
    @JvmStatic fun e(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier =
        modifier.heightIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dpv(),
            if (mask and 2 != 0) Dp.Unspecified else max.dpv(),
        )

    /** size(dp). */
    @JvmStatic fun i(modifier: Modifier, size: Number): Modifier = modifier.size(size.dpv())

    /** size(DpSize). */
    @JvmStatic fun j(size: DpSize, modifier: Modifier): Modifier = modifier.size(size)

    /** width(dp). */
    @JvmStatic fun n(modifier: Modifier, width: Number): Modifier = modifier.width(width.dpv())

    /** widthIn(min, max); bit 0 of mask leaves min unset, bit 1 max. */
    @JvmStatic fun o(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier =
        modifier.widthIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dpv(),
            if (mask and 2 != 0) Dp.Unspecified else max.dpv(),
        )
}
