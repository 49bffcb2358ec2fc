/*
 * Gives callers that hold a Composer the Material3 icon-button and radio-button defaults: each
 * composable call sits in a lambda invoked with that composer, and radio colours are built from
 * packed Longs.
 */
package compose.material

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize

/** IconButtonDefaults: `a` itself, `e(composer)` filled tonal colours, `b()` the small container size. */
object f2_2 {
    @JvmField val a: IconButtonDefaults = IconButtonDefaults

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(composer: Composer): IconButtonColors {
        val colors: @Composable () -> IconButtonColors = { IconButtonDefaults.filledTonalIconButtonColors() }
        // Invoked as a plain function of the caller's composer and 0, so the colours come from the
        // theme in effect at that call.
        return (colors as (Composer, Int) -> IconButtonColors)(composer, 0)
    }

    @JvmStatic
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    fun b(): DpSize = IconButtonDefaults.smallContainerSize()
}

/** RadioButtonColors; `w4_2(selected, unselected, disabledSelected, disabledUnselected)` takes packed colours. */
typealias w4_2 = RadioButtonColors

/**
 * toULong keeps the bit pattern, so a negative Long, one with its top bit set, still yields the
 * same Color the packed value came from.
 */
fun w4_2(selected: Long, unselected: Long, disabledSelected: Long, disabledUnselected: Long): RadioButtonColors =
    RadioButtonColors(Color(selected.toULong()), Color(unselected.toULong()), Color(disabledSelected.toULong()), Color(disabledUnselected.toULong()))

/** RadioButton: `a(selected, onClick, modifier, enabled, colors, composer, changed, default)`. */
object y4_2 {
    // Bits of default choose defaults: 0x4 the modifier, 0x8 enabled (true) and 0x10 the colours,
    // and a null modifier or null colours also fall back. Example: default 0x18 with enabled false
    // still gives an enabled button with RadioButtonDefaults.colors().
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(selected: Boolean, onClick: Function0<Unit>?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?, composer: Composer, changed: Int, default: Int) {
        val radio: @Composable () -> Unit = {
            RadioButton(
                selected = selected,
                onClick = onClick,
                modifier = if (default and 0x4 != 0 || modifier == null) Modifier else modifier,
                enabled = if (default and 0x8 != 0) true else enabled,
                colors = if (default and 0x10 != 0 || colors == null) RadioButtonDefaults.colors() else colors,
            )
        }
        (radio as (Composer, Int) -> Unit)(composer, 0)
    }
}
