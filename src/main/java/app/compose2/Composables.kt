/*
 * Emits a fixed-size tappable box around the given content, from a plain function that receives
 * the composer explicitly.
 */
package app.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Composables of this package under the names their restart lambdas call. */
object Composables {
    /**
     * A box of [width] x [height] dp that runs [onClick] when tapped and holds [content]
     * (ComposableLambda restarts it with the same arguments).
     */
    @JvmStatic
    fun Layout(width: Int, height: Int, onClick: Function0<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body = runtimelambda.uncheckedCast<@Composable () -> Unit>(content)
        // Width 48 and height 32 give a 48 by 32 dp box; the return value of onClick is dropped.
        val layout: @Composable () -> Unit = {
            Box(Modifier.size(width.dp, height.dp).clickable { onClick() }) { body() }
        }
        // A composable lambda takes (Composer, Int) once compiled, so it runs here on the caller's
        // composer with change flags 0.
        @Suppress("UNCHECKED_CAST")
        (layout as (Composer, Int) -> Unit)(composer, 0)
    }
}
