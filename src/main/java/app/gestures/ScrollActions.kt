package app.gestures

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ScrollActions {
    /** scrollBy(delta px) on the given continuation: the result, or COROUTINE_SUSPENDED. */
    fun scrollBy(state: ScrollState, delta: Int, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { state.scrollBy(delta.toFloat()) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
