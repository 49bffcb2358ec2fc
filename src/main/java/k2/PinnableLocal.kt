/*
 * Exposes Compose's LocalPinnableContainer as the static field a, so callers outside Kotlin can
 * read it.
 */
package k2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer

/** `a` = LocalPinnableContainer. */
object v0 {
    @JvmField val a: ProvidableCompositionLocal<PinnableContainer?> = LocalPinnableContainer
}
