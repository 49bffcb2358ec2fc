/*
 * Supplies a TypographyHolder to composition; with no provider, the default is built from the
 * current Material typography when the local is read.
 */
package compose.material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** The current Material typography, read as a [TypographyHolder]. */
object TypographyLocal {
    @JvmField
    val KEY: ProvidableCompositionLocal<TypographyHolder> =
        compositionLocalWithComputedDefaultOf { TypographyHolder(MaterialLocals.typography().currentValue) }
}
