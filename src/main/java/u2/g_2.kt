package u2

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Semantics property keys; d marks a heading. */
object g_2 {
    @JvmField
    val d: SemanticsPropertyKey<Unit> = SemanticsProperties.Heading
}
