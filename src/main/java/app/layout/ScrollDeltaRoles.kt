/*
 * Declares narrow interfaces for the delta handlers to read in place of the library's internal
 * classes, each carrying only the members those handlers use. ScrollAnimationHolder.kind says
 * which of the other interfaces its target implements.
 */
package app.layout

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.Orientation

/*
 * Roles of Compose foundation's scroll and drag logic as the copied delta handlers read them
 * (app.focus.LambdaDispatcher kinds 13 to 17). The library's own classes for them are internal, so
 * each role is only the members the handlers use; whoever builds a handler supplies them.
 */

/** Scroll logic: the axis, whether deltas are reversed, and the scope that consumes them. */
interface ScrollLayout {
    val orientation: Orientation
    val consumer: ScrollScope

    fun isReversed(): Boolean
}

/** Receives the part of a delta that was consumed. */
fun interface ScrollTarget {
    fun apply(consumed: Float)
}

/** Where a one-axis delta goes: [kind] 0 a FloatCallbackHolder, 1 a FloatSink, else a ScrollValueMapper. */
interface ScrollAnimationHolder {
    /**
     * Values 0 and 1 pick a specific interface; any other value means ScrollValueMapper.
     */
    val kind: Int
    val target: Any?
}

/** Axis and reversal of a one-axis delta. */
interface ScrollAnimatable {
    val reverse: Boolean
    val orientation: Orientation
}

/** A callback taking a one-axis delta. */
interface FloatCallbackHolder {
    val callback: (Float) -> Unit
}

/** Maps a delta to the value stored in [target] (an app.state.AnimatableHolder). */
interface ScrollValueMapper {
    val target: Any?

    fun compute(delta: Float): Float
}

/** Takes drag deltas: [kind] of update and the delta as a packed Offset. */
interface DragHandler {
    /**
     * packedDelta holds two Float bit patterns in one Long, the way Offset packs x and y.
     */
    fun update(kind: Int, packedDelta: Long)
}

/** The axis a drag moves along. */
interface DragState {
    val orientation: Orientation
}

/** Sums deltas between frames; [pending] is what has not been handed on yet. */
interface FloatAccumulator {
    var pending: Float
}

/** An event sent to a drag or scroll channel when its job completes. */
interface ScrollEvent

