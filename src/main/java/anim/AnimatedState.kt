/*
 * Pairs an item's float offset animator with a holder of its visibility flag, so one object
 * carries both.
 */
package anim

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** A dismissable item: its offset animator and its visibility (SuspendTask case 5). */
class AnimatedState(val animator: Animatable<Float, AnimationVector1D>, val state: Visibility) {
    /**
     * Visibility is held in a MutableState, so a change recomposes the code that reads it.
     */
    class Visibility(val visible: MutableState<Boolean>)
}
