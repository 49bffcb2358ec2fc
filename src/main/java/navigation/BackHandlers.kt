/*
 * Calls BackHandler from code that passes the composer explicitly, by calling a composable lambda
 * as a function of (Composer, Int).
 */
package navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** BackHandler in the call form with an explicit composer (enabled, onBack, composer, changed). */
object BackHandlers {
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
        // While enabled is true, onBack receives system back presses instead of the default back
        // handling.
        val content: @Composable () -> Unit = { BackHandler(enabled, onBack) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
