/*
 * Provides one shared 12 dp vertical gap for lazy lists. It is stored once as a ComposableLambda
 * field, so every list passes the same lambda object as item content.
 */
package app.dividers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Dividers {
    private val gap: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(12.dp)) }

    /** Gap after a group of list rows. */
    @JvmField
    val spacer: ComposableLambda = runtimelambda.uncheckedCast(gap)
}
