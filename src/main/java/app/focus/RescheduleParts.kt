package app.focus

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** The marquee node of RescheduleContinuation kind 1: its scroll offset, initial delay and speed. */
class ScrollingNode(val startDelayMillis: Int, val velocity: Dp) : Modifier.Node() {
    val offset = Animatable(0f)
}

/** A drag callback bound to its scope (kind 15: DragScope + DragHandler, kind 16: PointerTarget + PointerSession). */
class ScopedCallback(val kind: Int, val scope: Any?, val handler: Any?)

suspend fun Animatable<Float, AnimationVector1D>.jumpTo(value: Float) = snapTo(value)

suspend fun Animatable<Float, AnimationVector1D>.animateTowards(target: Float, spec: AnimationSpec<Float>) =
    animateTo(target, spec)

fun Density.toPixels(dp: Dp): Float = dp.toPx()
