/*
 * Supplies the linear easing used as the standard curve and a helper that wraps a duration-based
 * float spec so it repeats forever in the given mode, starting after an offset in milliseconds.
 */
package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset

object Easings {
    val standard: Easing = LinearEasing
}

/** infiniteRepeatable(spec, mode, StartOffset(startOffsetMillis)). */
fun LoopingSpec(spec: DurationBasedAnimationSpec<Float>, mode: RepeatMode, startOffsetMillis: Int) =
    InfiniteRepeatableSpec(spec, mode, StartOffset(startOffsetMillis))
