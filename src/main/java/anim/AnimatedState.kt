package anim

import androidx.compose.runtime.MutableState
import animation.FloatAnimator

/** A dismissable item: its offset animator and its visibility (SuspendTask case 5). */
class AnimatedState(val animator: FloatAnimator, val state: Visibility) {
    class Visibility(val visible: MutableState<Boolean>)
}
