/*
 * Applies graphicsLayer from a one-argument block, which receives the GraphicsLayerScope to set
 * the layer's properties.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** a(modifier, block) = Modifier.graphicsLayer(block). */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: (Any?) -> Unit): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
