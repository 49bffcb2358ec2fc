/*
 * Applies the background, marquee and click modifiers from positional arguments. Colours arrive as
 * packed 64-bit values, and a bitmask marks the arguments left at their defaults. In d, bit 0x4
 * restores enabled to true and bit 0x8 makes the click label null; in e, bits 0x1 and 0x2 do the
 * same. Example: d with mask 0x4 and enabled false still gives a clickable element.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/**
 * Foundation modifiers under their short names: a = background (packed colour), b = basicMarquee,
 * d / e = clickable (the last argument is the default mask over the real parameter list).
 */
object a_2 {
    /**
     * color holds the raw bits of a Color, such as the values ThemeMembers produces. toULong keeps
     * those bits, so the colour is rebuilt exactly.
     */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * basicMarquee uses its default settings and scrolls its content horizontally when the content
     * is wider than its constraints.
     */
    @JvmStatic
    fun b(modifier: Modifier): Modifier = modifier.basicMarquee()

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    @JvmStatic
    fun d(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: Function0<Unit>, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 0x4 != 0) true else enabled,
        onClickLabel = if (mask and 0x8 != 0) null else onClickLabel,
        onClick = onClick,
    )

    /** clickable(enabled, onClickLabel, role, onClick). */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Unit>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 0x1 != 0) true else enabled,
            onClickLabel = if (mask and 0x2 != 0) null else onClickLabel,
            role = null as Role?,
            onClick = onClick,
        )
}
