/*
 * Exposes two methods of z.o_2 under readable names, passing every argument through unchanged.
 * measurePolicy takes an alignment and a min-constraints flag; box takes a modifier, a composer
 * and changed flags.
 */
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Box under its short names (see z.o_2): the box measure policy, and an empty Box. */
object BoxLayouts {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        z.o_2.d(alignment, propagateMinConstraints)

    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = z.o_2.a(modifier, composer, changed)
}
