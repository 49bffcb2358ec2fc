/*
 * Bridges Compose animation calls to continuations that callers pass in by hand. Each animateTo or
 * mutate wraps its work in a suspend lambda and starts it at once on the given continuation.
 * SwipeState holds rest and target values and an offset animated toward the anchor found in
 * runner. SnapBlock moves the offset there instantly, and MutexUtils runs it under a mutex;
 * passing the state's own mutex keeps snaps from overlapping animated moves. FrameStep and
 * AnimationUtils carry a duration scale into each frame callback.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Something advanced once per frame with the frame time and the duration scale. */
fun interface AnimationRunner {
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}

/** The per-frame callback of a frame loop: advances runner with the scale read at launch. */
class FrameStep(private val runner: AnimationRunner, private val durationScale: Float) : (Long) -> Unit {
    /**
     * The scale is fixed when the step is created, so a later change to the context's scale does
     * not reach this step.
     */
    override fun invoke(frameTimeNanos: Long) = runner.onFrame(frameTimeNanos, durationScale)
}

object AnimationUtils {
    /** The animation duration scale of the context (1 when it has none). */
    fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}

/** A float animated in place. */
class AnimatedValue(initialValue: Float) {
    val animatable = Animatable(initialValue)

    companion object {
        /** animateTo(target, spec) on the given continuation; null target keeps the current value. */
        fun animateTo(value: AnimatedValue, target: Float?, spec: AnimationSpec<Float>, initialVelocity: Float?, continuation: Continuation<Any?>, mask: Int): Any? {
            // A null target animates to the current value, and a null velocity reuses the current
            // velocity, so passing both as null keeps the value in place.
            val block: suspend () -> Any? = {
                value.animatable.animateTo(target ?: value.animatable.value, spec, initialVelocity ?: value.animatable.velocity)
            }
            // The lambda starts on the calling thread. The return value is its result if it
            // finished without suspending; otherwise it is COROUTINE_SUSPENDED, and the
            // continuation is resumed later.
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}

/**
 * Swipe state over anchors (value -> offset): currentValue is where it rests, targetValue where
 * it is heading; runner holds the anchors once they are known.
 */
class SwipeState(initialValue: Any) {
    val currentValue = mutableStateOf(initialValue)
    val targetValue = mutableStateOf(initialValue)
    val offset = Animatable(0f)
    /**
     * Stays null until the anchors are known; while it is null, animateTo finishes without moving
     * anything.
     */
    var runner: Map<Any, Float>? = null
    val mutex = Mutex()

    /** Animates to target's anchor with the given start velocity, on the given continuation. */
    fun animateTo(velocity: Float, target: Any, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            val anchors = runner
            val position = anchors?.get(target)
            if (position != null) {
                // targetValue changes before the animation and currentValue only after it ends, so
                // the two differ during a move. A target that has no anchor changes neither.
                targetValue.value = target
                // A second move waits for the mutex instead of running alongside the one in
                // progress.
                mutex.withLock { offset.animateTo(position, initialVelocity = velocity) }
                // If the animation is cancelled, animateTo throws, and currentValue keeps its old
                // value.
                currentValue.value = target
            }
            Unit
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Moves a swipe state straight onto target's anchor. */
class SnapBlock(private val state: SwipeState, private val target: Any, private val anchors: Map<Any, Float>, completion: Continuation<Any?>?) {
    suspend fun run() {
        // A target with no anchor leaves the offset where it is, but it still becomes both the
        // target and the current value.
        anchors[target]?.let { state.offset.snapTo(it) }
        state.targetValue.value = target
        state.currentValue.value = target
    }
}

object MutexUtils {
    /** Runs block under mutex on the given continuation. */
    fun mutate(mutex: Mutex, block: SnapBlock, continuation: Continuation<Any?>): Any? {
        // withLock suspends until the mutex is free, so the snap waits for any other holder of the
        // same mutex.
        val locked: suspend () -> Any? = { mutex.withLock { block.run() } }
        return locked.startCoroutineUninterceptedOrReturn(continuation)
    }
}


/** Sets the layer alpha (Java setter name). */
fun androidx.compose.ui.graphics.GraphicsLayerScope.setAlpha(alpha: Float) {
    this.alpha = alpha
}
