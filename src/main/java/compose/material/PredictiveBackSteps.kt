/*
 * Turns one back-gesture event into an update of a Float Animatable, either snapping it to eased
 * progress or springing it back to 0, with the step started directly on the given continuation.
 */
package compose.material

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Material3's predictive-back progress curve. */
private val PredictiveBackEasing = CubicBezierEasing(0.1f, 0.1f, 0f, 1f)

/**
 * The coroutine a back gesture step launches on the sheet's predictive-back progress (the
 * callback's onConfirm Animatable): kinds 0 (progressed) and 1 (started) snap it to the eased
 * gesture progress of [event]; kind 2 (cancelled) animates it back to 0.
 */
class a3_2(
    private val callback: ExitConfirmCallback,
    private val event: BackEventCompat?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val progress = callback.onConfirm as Animatable<Float, AnimationVector1D>
        val step: suspend () -> Unit = {
            if (kind == 2) {
                progress.animateTo(0f)
            } else {
                // Every kind except 2 lands here and needs a non-null event; the easing keeps 0
                // and 1 fixed and reshapes only the progress between them.
                progress.snapTo(PredictiveBackEasing.transform(event!!.progress))
            }
        }
        // Runs the step at once on the caller's thread and returns either its result or the
        // suspension marker; completion is resumed when a suspended step ends.
        return step.startCoroutineUninterceptedOrReturn(completion)
    }
}
