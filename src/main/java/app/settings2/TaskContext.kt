/*
 * Supplies Dispatchers.Main, read on each access, as the task's coroutine context.
 */
package app.settings2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Context of SuspendTask's animation step (case 4): the main thread. */
object TaskContext {
    val context: CoroutineContext get() = Dispatchers.Main
}
