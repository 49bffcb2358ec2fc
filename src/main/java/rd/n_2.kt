/*
 * Holds a cached close-icon vector, reads a WorkSpec's generational id, and loads a painter
 * resource in a composer passed by the caller.
 */
package rd

import androidx.compose.runtime.Composable
import androidx.work.impl.model.generationalId
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object n_2 {
    /** Cached Icons.Filled.Close vector (built on first use). */
    @JvmField
    var c: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** The work's generational id (WorkSpec.generationalId()). */
    @JvmStatic
    fun i(spec: androidx.work.impl.model.WorkSpec): androidx.work.impl.model.WorkGenerationalId =
        spec.generationalId()

    /** painterResource(id). */
    @JvmStatic
    fun p(id: Int, changed: Int, composer: Composer): Painter {
        // painterResource reads resources through the composition, so the body must run inside
        // composer. The cast below invokes it there with flags 0.
        val body: @Composable () -> Painter = { painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Painter)(composer, 0)
    }
}
