/*
 * Tags a child with a layout id that its parent layout can match, and registers a callback that
 * receives the child's LayoutCoordinates after it is placed.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** c(modifier, id) = Modifier.layoutId(id); d(modifier, callback) = Modifier.onPlaced(callback). */
object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, id: Any): Modifier = modifier.layoutId(id)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, onPlaced: (Any?) -> Unit): Modifier = modifier.onPlaced(onPlaced as (LayoutCoordinates) -> Unit)
}
