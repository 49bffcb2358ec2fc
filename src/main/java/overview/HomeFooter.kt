/*
 * Supplies a lazy-list item that only reserves vertical space at the end of the list.
 */
package overview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Closing row of LazyListBuilder's last case: room for a floating button below the list. */
object HomeFooter {
    /**
     * One lambda instance is shared by every use; the spacer draws nothing and only takes up 88
     * dp.
     */
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(88.dp)) }
}
