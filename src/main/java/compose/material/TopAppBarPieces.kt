/*
 * Gives callers holding a Composer the top app bar defaults and a remembered TopAppBarState, and
 * implements an exit-until-collapsed scroll behaviour. Its nested scroll connection moves the
 * state's heightOffset between heightOffsetLimit and 0 as drags arrive. After a fling it lets the
 * bar decay, then snaps it fully open or shut.
 */
package compose.material

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

/** `a` = TopAppBarDefaults. */
@OptIn(ExperimentalMaterial3Api::class)
object i7_2 {
    @JvmField
    val a: TopAppBarDefaults = TopAppBarDefaults
}

@OptIn(ExperimentalMaterial3Api::class)
object m_2 {
    /** rememberTopAppBarState(). */
    @JvmStatic
    fun g(composer: Composer): TopAppBarState {
        val body: @Composable () -> TopAppBarState = { rememberTopAppBarState() }
        // rememberTopAppBarState keeps its state through rememberSaveable, so the same state
        // outlives recomposition; it is invoked with the caller's composer like a plain function.
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> TopAppBarState)(composer, 0)
    }
}

/**
 * Exit-until-collapsed scroll behaviour of a large top app bar: the bar collapses as the content
 * scrolls up and expands again only when the content is back at its top; a fling continues with
 * [flingAnimationSpec] and the bar then settles collapsed or expanded with [snapAnimationSpec].
 */
@OptIn(ExperimentalMaterial3Api::class)
class o1_2(
    override val state: TopAppBarState,
    override val snapAnimationSpec: AnimationSpec<Float>?,
    override val flingAnimationSpec: DecayAnimationSpec<Float>?,
    private val canScroll: () -> Any?,
) : TopAppBarScrollBehavior {
    override val isPinned: Boolean = false

    override var nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Only an exact true from canScroll counts, and downward drags go to the content
            // first. Example: offset -10, limit -100, drag -30 sets -40 and reports (0, -30). At
            // -100 the clamped offset can't move, so Zero lets the content scroll instead.
            if (canScroll() != true || available.y > 0f) return Offset.Zero
            val before = state.heightOffset
            state.heightOffset = before + available.y
            return if (before != state.heightOffset) available.copy(x = 0f) else Offset.Zero
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (canScroll() != true) return Offset.Zero
            state.contentOffset += consumed.y
            if (available.y < 0f || consumed.y < 0f) {
                val before = state.heightOffset
                state.heightOffset = before + consumed.y
                return Offset(0f, state.heightOffset - before)
            }
            // A leftover downward drag means the content has reached its top, and only then does
            // the bar expand. The return is the change actually applied: offset -100 with a
            // leftover of 50 gives -50 and (0, 50).
            if (available.y > 0f) {
                val before = state.heightOffset
                state.heightOffset = before + available.y
                return Offset(0f, state.heightOffset - before)
            }
            return Offset.Zero
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            var left = available.y
            val decay = flingAnimationSpec
            // The decay runs only when there is a decay spec, the fling is faster than 1 px/s and
            // the bar is caught between open and shut.
            if (decay != null && abs(available.y) > 1f && state.collapsedFraction > 0f && state.collapsedFraction < 1f) {
                var last = 0f
                AnimationState(initialValue = 0f, initialVelocity = available.y).animateDecay(decay) {
                    val delta = value - last
                    val before = state.heightOffset
                    state.heightOffset = before + delta
                    val used = abs(before - state.heightOffset)
                    last = value
                    left = velocity
                    // When clamping absorbs more than half a pixel of a frame's delta, the bar has
                    // hit a limit and the decay stops; left then keeps the velocity at that
                    // moment.
                    if (abs(delta - used) > 0.5f) cancelAnimation()
                }
            }
            val snap = snapAnimationSpec
            if (snap != null && state.heightOffset < 0f && state.heightOffset > state.heightOffsetLimit) {
                // collapsedFraction is heightOffset over the limit. With limit -200, offset -80
                // gives 0.4 and snaps open to 0, while offset -120 gives 0.6 and snaps shut to
                // -200.
                val target = if (state.collapsedFraction < 0.5f) 0f else state.heightOffsetLimit
                AnimationState(initialValue = state.heightOffset).animateTo(target, animationSpec = snap) {
                    state.heightOffset = value
                }
            }
            return Velocity(0f, left)
        }
    }
}
