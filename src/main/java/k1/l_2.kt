/*
 * Lets code that passes the composer explicitly call rememberSaveable, by calling a composable
 * lambda as a function of (Composer, Int).
 */
package k1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable

object l_2 {
    /** rememberSaveable(*inputs) { init() } (auto saver). */
    @JvmStatic
    fun c(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any {
        // The !! makes a null from init throw NullPointerException when the value is first
        // created.
        val body: @Composable () -> Any = { rememberSaveable(*inputs) { init()!! } }
        // The lambda gets changed flags 0, so the caller's changed argument never reaches
        // rememberSaveable.
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Any)(composer, 0)
    }
}
