/*
 * Re-exports the overscroll effect's node and the overscroll factory local under other names.
 * FocusKeys.key is the LocalOverscrollFactory object itself, so a factory provided through either
 * name is read through both.
 */
package app.focus

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.node.DelegatableNode

// Overscroll pieces of the copied scroll container (FocusableNode).

/** The node that draws and handles the overscroll effect (OverscrollEffect.node). */
val OverscrollEffect.focusNode: DelegatableNode get() = node

object FocusKeys {
    /** LocalOverscrollFactory. */
    @JvmField
    val key: ProvidableCompositionLocal<OverscrollFactory?> = LocalOverscrollFactory
}
