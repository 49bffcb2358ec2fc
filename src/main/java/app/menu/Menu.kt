/*
 * Builds the pieces of a three-entry menu: fixed composable labels and icons for each entry, and a
 * click callback per entry. The callback reports which entry was chosen, then closes the menu by
 * writing false into the shared open state.
 */
package app.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Click of entry index of a three-entry menu: runs onClick, hands (label, index) to the
 * options callback and closes the menu.
 */
class MenuItemCallback(
    @JvmField val onClick: Function0<*>,
    @JvmField val options: Function2<*, *, *>,
    @JvmField val label: String,
    @JvmField val state: MutableState<Any?>,
    @JvmField val index: Int,
) : Function0<Unit> {
    /**
     * Order matters: onClick runs first, then options gets the entry's label and index, and only
     * then is the menu state cleared. Both callbacks therefore run while the menu is still marked
     * open.
     */
    override fun invoke() {
        onClick.invoke()
        @Suppress("UNCHECKED_CAST")
        (options as Function2<Any?, Any?, Any?>).invoke(label, index)
        state.value = false
    }
}

/** Labels and icons of the three menu entries: edit, delete, cancel. */
object MenuItemContents {
    /**
     * Each entry is one composable lambda instance with a fixed key, created once when the object
     * loads and shared by every menu.
     */
    @JvmField val firstLabel: ComposableLambda = composableLambdaInstance(1480373504, false) @Composable { Text("Edit") }
    @JvmField val firstIcon: ComposableLambda = composableLambdaInstance(-1086540480, false) @Composable { Icon(Icons.Filled.Edit, contentDescription = null) }
    @JvmField val secondLabel: ComposableLambda = composableLambdaInstance(-1349612095, false) @Composable { Text("Delete") }
    @JvmField val secondIcon: ComposableLambda = composableLambdaInstance(-1767401217, false) @Composable { Icon(Icons.Filled.Delete, contentDescription = null) }
    @JvmField val thirdLabel: ComposableLambda = composableLambdaInstance(187236222, false) @Composable { Text("Cancel") }
    @JvmField val thirdIcon: ComposableLambda = composableLambdaInstance(-2063227090, false) @Composable { Icon(Icons.Filled.Close, contentDescription = null) }
}
