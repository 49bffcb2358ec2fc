package input

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Events of [source] handled by [handler] in the collecting scope (SuspendTask case 18). */
class InputController(val source: Source, private val handler: suspend (Any?, CoroutineScope) -> Unit) {
    class Source(val events: Flow<Any?>)

    suspend fun handle(event: Any?, scope: CoroutineScope) = handler(event, scope)
}
