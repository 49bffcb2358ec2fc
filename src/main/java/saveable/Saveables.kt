/*
 * Runs rememberSaveable with an explicit composer and returns either the restored value or a newly
 * created one.
 */
package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object Saveables {
    /**
     * rememberSaveable(*inputs, saver = saver, init = init) run on [composer]; [changed] and
     * [defaults] are the call's flags (the key is left to the composition).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun remember(
        inputs: Array<Any?>,
        saver: Saver<*, *>,
        init: () -> Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ): Any {
        // init runs only when there is no saved value or when any of inputs changes. saver turns
        // the value into a form the saved state registry can store, and back again.
        val content: @Composable () -> Any = {
            rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init)
        }
        return (content as (Composer, Int) -> Any)(composer, 0)
    }
}
