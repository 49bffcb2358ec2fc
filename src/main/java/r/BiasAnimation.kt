/*
 * Holds the mutable state of one infinite-transition animation in public fields; g stays null
 * until an animation is created, and h and i start false.
 */
package r

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * One animation of an infinite transition: its initial / target value ([d], [e]), the running
 * animation [g], the transition's running flag (`k.b`), [h] finished and [i] start on next frame.
 */
class b0_2(@JvmField var d: Float, @JvmField var e: Float) {
    @JvmField var g: TargetBasedAnimation<Float, AnimationVector1D>? = null
    @JvmField val k: Frame = Frame()
    @JvmField var h: Boolean = false
    @JvmField var i: Boolean = false

    class Frame {
        /**
         * Snapshot state, so readers in composition see changes to the flag; it holds a Boolean
         * although it is typed Any?.
         */
        @JvmField val b: MutableState<Any?> = mutableStateOf(false)
    }
}
