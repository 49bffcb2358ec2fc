/*
 * Gives static handles on the density and layout-direction composition locals, for callers that
 * read them explicitly.
 */
package n2

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

/** Platform composition locals: `h` LocalDensity, `n` LocalLayoutDirection. */
object q1_2 {
    @JvmField val h = LocalDensity
    @JvmField val n = LocalLayoutDirection
}
