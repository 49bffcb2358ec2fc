/*
 * Each instance picks its body by id when invoked; only id 18 uses the target, and any other id
 * suspends until cancellation.
 */
package block

import androidx.compose.animation.core.Animatable
import foundation.AnimationTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Suspend bodies of SuspendTask: id 18 runs the target's animation, id 2 keeps a helper job
 * alive until it is cancelled.
 */
class SuspendBlock private constructor(private val id: Int, private val target: AnimationTarget?) :
    suspend (CoroutineScope) -> Unit {
    constructor(target: AnimationTarget, completion: Any?, id: Int) : this(id, target)
    constructor(id: Int, completion: Any?) : this(id, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            // The target is only non-null when the first constructor built the instance, so id 18
            // needs that constructor.
            18 -> target!!.animate()
            else -> awaitCancellation()
        }
    }
}

/** Holds the animatable of SuspendTask case 19. */
class AnimationHolder(val animatable: Animatable<Float, *>)
