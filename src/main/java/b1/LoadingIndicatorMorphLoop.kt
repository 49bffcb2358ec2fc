/*
 * Loops until the calling scope is cancelled. Each pass starts the spring in a child coroutine,
 * waits 650 ms and then awaits that child. A pass therefore takes at least 650 ms, or longer while
 * the spring is still settling.
 */
package b1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * Material3 LoadingIndicator's morph loop (its morphAnimationBlock, launched by StateSyncJob case 1):
 * every 650 ms [morphProgress] springs to 1; when that spring finishes, [currentMorphIndex] steps on
 * through [morphSequence], the progress snaps back to 0 and [morphRotationTargetAngle] turns a
 * quarter. The trailing constructor argument is the suspend lambda's unused completion slot.
 */
class f3_2(
    private val morphProgress: Animatable<*, *>,
    private val morphSequence: List<*>,
    private val currentMorphIndex: MutableIntState,
    private val morphRotationTargetAngle: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val progress = morphProgress as Animatable<Float, AnimationVector1D>
        // A tenfold visibility threshold ends the low-damping spring sooner.
        val morphAnimationSpec = spring(dampingRatio = 0.6f, stiffness = 200f, visibilityThreshold = 0.1f)
        while (true) {
            val deferred = scope.async {
                val result = progress.animateTo(1f, morphAnimationSpec)
                // Only a finished spring advances the morph; any other end reason leaves the
                // index, progress and angle as they were.
                if (result.endReason == AnimationEndReason.Finished) {
                    // Wraps to 0 after the last shape, e.g. index 2 of 3 shapes becomes 0; the
                    // sequence must not be empty, since the modulo would throw.
                    currentMorphIndex.intValue = (currentMorphIndex.intValue + 1) % morphSequence.size
                    progress.snapTo(0f)
                    // Turns 90 degrees per morph and wraps at 360, e.g. 270 becomes 0.
                    morphRotationTargetAngle.floatValue = (morphRotationTargetAngle.floatValue + 90f) % 360f
                }
            }
            delay(650)
            deferred.await()
        }
    }
}
