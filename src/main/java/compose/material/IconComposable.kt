/*
 * Two Java-facing overloads that differ only in how the tint arrives; both end in j2_2.a.
 */
package compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Icon(imageVector, contentDescription, modifier, tint) with an explicit composer, the same as [j2_2.a]: bit 4
 * of `default` leaves the modifier, bit 8 the tint (LocalContentColor) at its default.
 */
object IconComposable {
    /**
     * The passed tint is ignored when bit 8 is set, e.g. default = 12 (4 + 8) keeps both Modifier
     * and LocalContentColor. The Color overload packs its tint the same way packColor does.
     */
    @JvmStatic
    fun icon(
        imageVector: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, default: Int,
    ) = j2_2.a(imageVector, contentDescription, modifier, tint, composer, changed, default)

    /** The same with the tint as a Color (a colour scheme role). */
    @JvmStatic
    fun icon(
        imageVector: Any?, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer,
        changed: Int, default: Int,
    ) = j2_2.a(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, default)
}
