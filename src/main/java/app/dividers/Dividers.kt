package app.dividers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Dividers {
    /** Gap after a group of list rows. */
    @JvmField
    val spacer: ComposableLambda = composableLambdaInstance(-1340577416, false) @Composable { _: LazyItemScope ->
        Spacer(Modifier.height(12.dp))
    }
}
