/*
 * Calls MaterialTheme from code that passes the composer explicitly, inside a restart group so
 * recomposition can run this call again.
 */
package material

import actions.ArgBinder
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** MaterialTheme(colorScheme, shapes, typography, content) in the call form with an explicit composer; ArgBinder case 3 restarts it. */
object Theme {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun apply(colorScheme: ColorScheme, shapes: Shapes, typography: Typography, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // Must be paired with endRestartGroup below; the key identifies this group in the slot
        // table.
        composer.startRestartGroup(-1751405113)
        // The themed content runs as a function of (Composer, Int) with changed flags 0.
        val themed: @Composable () -> Unit = {
            MaterialTheme(colorScheme = colorScheme, shapes = shapes, typography = typography, content = content as @Composable () -> Unit)
        }
        (themed as (Composer, Int) -> Unit)(composer, 0)
        // endRestartGroup returns null when nothing in the group can invalidate it; otherwise the
        // scope gets the bound arguments to rerun with.
        composer.endRestartGroup()?.updateScope(runtimelambda.uncheckedCast(ArgBinder(colorScheme, shapes, typography, content, changed, 3)))
    }
}
