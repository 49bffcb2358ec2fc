/*
 * Exposes kotlinx GlobalScope as a field; coroutines launched there are not bound to any
 * lifecycle.
 */
package coroutines

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.CoroutineScope

object GlobalScope {
    @OptIn(DelicateCoroutinesApi::class)
    val INSTANCE: CoroutineScope = kotlinx.coroutines.GlobalScope
}
