/*
 * Renders one lazy-list row per call. invoke takes the row index, looks up that item and composes
 * a ListItem showing the item's toString text; a click on the row passes the item to
 * actions.onClick.
 */
package app.listitems

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.viewmodel.ItemActions

/** Lazy-list row index of items: its text; a click hands the item to actions. */
class ItemContent(private val items: List<*>, private val actions: ItemActions, private val state: State<*>) :
    Function4<Any?, Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        // index must be an Int within items; an index outside that range throws
        // IndexOutOfBoundsException.
        val item = items[index as Int]
        // The composable lambda is invoked directly on the given composer, with 0 as its changed
        // flags.
        val row: @Composable () -> Unit = {
            ListItem(headlineContent = { Text(item.toString()) }, modifier = Modifier.clickable { actions.onClick(item) })
        }
        (row as (Composer, Int) -> Unit)(composer as Composer, 0)
    }
}
