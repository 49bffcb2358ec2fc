package coroutines

import kotlinx.coroutines.DelicateCoroutinesApi

typealias CoroutineStart = kotlinx.coroutines.CoroutineStart

object GlobalScope {
    @OptIn(DelicateCoroutinesApi::class)
    val INSTANCE: CoroutineScope = kotlinx.coroutines.GlobalScope
}
