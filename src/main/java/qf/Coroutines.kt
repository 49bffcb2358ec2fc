/*
 * Static launcher for Java: hands the scope, the optional context and start, the block and the
 * mask unchanged to CoroutineUtils.launchDefault and returns its Job.
 */
package qf

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

/** `B(scope, context?, start?, block, mask)` = scope.launch(context, start, block) (null = default). */
object c0_2 {
    @JvmStatic
    fun B(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        coroutines.CoroutineUtils.launchDefault(scope, context, start, block, mask)
}
