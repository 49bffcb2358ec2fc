/*
 * Runs a loading indicator's endless rotation as a suspend lambda over a CoroutineScope.
 */
package x0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Material3 LoadingIndicator's global rotation (its rotationAnimationBlock, launched by StateSyncJob
 * case 1): [rotation] turns to 360° in 4666 ms at a linear pace, repeated without end. [kind] is the
 * merged lambda's body number (0, the only one the app builds); the last argument is the suspend
 * lambda's unused completion slot.
 */
class q2(
    val kind: Int,
    private val rotation: Animatable<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The untyped Animatable is cast to a Float one, so another value type fails here. Each cycle
     * jumps back to the starting value instead of reversing, and animateTo never returns on its
     * own, so the call ends only when its coroutine is cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (rotation as Animatable<Float, AnimationVector1D>).animateTo(
            360f,
            infiniteRepeatable(tween(4666, easing = LinearEasing), RepeatMode.Restart)
        )
    }
}
