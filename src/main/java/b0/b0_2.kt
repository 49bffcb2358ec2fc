/*
 * Wraps one suspend body per instance; each secondary constructor chooses the body, and invoke
 * runs it, ignoring the scope.
 */
package b0

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope

/** Coroutine bodies: runs a suspend block, or (kind 23) animates a cancelled predictive back's progress to 0. */
@Suppress("UNCHECKED_CAST")
class b0_2 private constructor(private val body: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    constructor(block: Function1<*, *>, completion: Any?) : this({ (block as suspend () -> Any?)() })

    /**
     * Requires the callback's onConfirm to be a Float Animatable; the block suspends until it
     * reaches 0.
     */
    constructor(callback: compose.material.ExitConfirmCallback, completion: Any?, kind: Int) :
        this({ (callback.onConfirm as Animatable<Float, *>).animateTo(0f) })

    override suspend fun invoke(scope: CoroutineScope) = body()
}
