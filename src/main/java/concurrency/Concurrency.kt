/*
 * Second launch entry point, living in package concurrency; it forwards every argument, mask
 * included, to coroutines.CoroutineUtils.launchDefault.
 */
package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

/** `launch(scope, context?, start?, block, mask)` = scope.launch(context, start, block) (null = default). */
object CoroutineUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        coroutines.CoroutineUtils.launchDefault(scope, context, start, block, mask)
}
