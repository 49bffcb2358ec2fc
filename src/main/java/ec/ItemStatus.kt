/*
 * Declares an abstract status type with three abstract kinds, and one composable that shows any
 * status as text on a Material3 Surface.
 */
package ec

/** The status an item row shows; the row picks its renderer by the kind below. */
abstract class n_2

/** First kind of status row. */
abstract class k_2 : n_2()

/** Second kind of status row. */
abstract class l_2 : n_2()

/** Third kind of status row. */
abstract class m_2 : n_2()

/** Draws a status row: the status as text on a surface of [shape] (the renderers of k_2, l_2 and m_2). */
@Suppress("UNCHECKED_CAST")
fun renderStatus(modifier: androidx.compose.ui.Modifier, status: n_2, shape: androidx.compose.ui.graphics.Shape?, composer: androidx.compose.runtime.Composer) {
    /**
     * The text comes from status.toString(); a null shape falls back to RectangleShape, and the
     * lambda runs on the passed composer.
     */
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Surface(modifier, shape ?: androidx.compose.ui.graphics.RectangleShape) {
            androidx.compose.material3.Text(status.toString())
        }
    }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
