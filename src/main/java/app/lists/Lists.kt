/*
 * Supplies lazy-list row content. ListRows composes one row per index and puts a check mark after
 * the item equal to state.value; ListFooter adds fixed space after the rows. Because the rows read
 * state.value during composition, changing the current item recomposes them.
 */
package app.lists

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Lazy-list row index of items: its text, marked when it is the state's current item. */
class ListRows(private val items: List<*>, private val state: State<*>, private val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val item = items[index as Int]
        // The check uses ==, so any item equal to the current value gets it, not only the same
        // instance; other rows get no trailing content. The row is invoked directly on the given
        // composer with 0 changed flags.
        val row: @Composable () -> Unit = {
            ListItem(headlineContent = { Text(item.toString()) }, trailingContent = if (state.value == item) ({ Text("✓") }) else null)
        }
        (row as (Composer, Int) -> Unit)(composer as Composer, 0)
    }
}

object ListFooter {
    /** Bottom gap so the last row clears floating buttons. */
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(1751093497, false) @Composable { _: LazyItemScope ->
        Spacer(Modifier.height(80.dp))
    }
}
