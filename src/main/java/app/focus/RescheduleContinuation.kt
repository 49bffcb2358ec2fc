/*
 * Runs one of many small suspending bodies, chosen by a numeric kind, so one function type can
 * stand in for each of them. Each instance fixes its kind and up to three captured values when it
 * is built. invoke then casts those values and the call's input to the types that kind expects,
 * and runs the body. Several bodies restore state in finally blocks, and kind 10 builds a kind 9
 * instance of this class to run inside a guarded mutation. A captured value of the wrong type
 * fails at invoke, not at construction.
 */
package app.focus

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import `in`.galtania.driftly.notification.BootCompletedReceiver
import animation.Easings
import animation.LoopingSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import controls.PopupState
import controls.PressHandler
import app.interaction.PressTracker
import controls.TapHandler
import androidx.compose.ui.draganddrop.DragAndDropEvent
import dragging.DropTarget
import events.EventForwarder
import flowinternal.ChannelSource
import flowsupport.CollectionAbort
import flowtools.StateHolder
import flowtools.WhileCollector
import kotlinx.coroutines.flow.MutableStateFlow
import flowtools.collectWith
import flowtools.emitAllFrom
import androidx.compose.ui.geometry.Offset
import hover.HoverState
import input.DragBlock
import input.DragController
import drag.DragHandler
import androidx.compose.foundation.gestures.DragScope
import input.GestureEvent
import input.GestureScope
import input.HandlerHost
import input.PointerSession
import input.PointerTarget
import androidx.compose.foundation.gestures.PressGestureScope
import input.detectTaps
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import layout.requireHost
import loading.ValueLoader
import mutation.GuardedMutation
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.Interaction
import state.flow.SharedEventChannel
import state.flow.emitEvent
import ui.ActionHandle
import ui.PopupAwait
import viewmodels.EventHub
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil
import androidx.compose.foundation.MutatePriority

/**
 * Suspending body shared by several callers; [stateKind] selects the body to run and the
 * three arguments carry the values that body works on.
 */
class RescheduleContinuation(
    private val stateKind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) : suspend (Any?) -> Unit {

    /** (CoroutineTask 5) kind 3: completes [deferred] with [block]'s result. */
    constructor(deferred: CompletableDeferred<Any?>, block: Any?, completion: Any?) : this(3, null, deferred, block)

    /**
     * The meaning of input depends on the kind: a scope, collector, gesture event, pair or target.
     * Kinds 0, 2, 5, 10, 14, 16 and 20 ignore it. No body returns its block's result; every result
     * is dropped, and kind 2 is the only one that hands a value back, through a Ref.
     */
    override suspend fun invoke(input: Any?) {
        when (stateKind) {
            // Emits the interaction first and disposes the optional handle only afterwards. If the
            // handle is null, only the emit happens.
            0 -> {
                val flow = firstArg as SharedEventChannel
                val collector = secondArg as Interaction
                val handle = thirdArg as DisposableHandle?
                flow.emitEvent(collector)
                handle?.dispose()
                return Unit
            }
            1 -> {
                val node = thirdArg as ScrollingNode
                val offset = node.offset
                // A null input returns before anything is animated, so the offset keeps its
                // current value.
                val target = input as Float? ?: return
                val startDelay = node.startDelayMillis
                val velocity = node.velocity
                // Time in milliseconds needed to cover the distance at the node's speed.
                val durationMillis = ceil(target / (abs(requireHost(node).density.toPixels(velocity)) / 1000.0f)).toInt()
                // The Compose TweenSpec takes 1200 as its start delay. The third argument works
                // out to 1200 minus startDelay; for example, a startDelay of 200 gives 1000.
                val spec = LoopingSpec(
                    TweenSpec(durationMillis, 1200, Easings.standard),
                    RepeatMode.Restart,
                    (-1200 + startDelay) * -1
                )
                // Resetting to zero before the animation starts means each run begins from the
                // same place. The reset in finally returns the offset to zero even when the
                // animation is cancelled or throws.
                offset.jumpTo(0.0f)
                try {
                    node.offset.animateTowards(target, spec)
                } finally {
                    offset.jumpTo(0.0f)
                }
            }
            2 -> {
                // The loaded value is written into the shared Ref, so the caller that created the
                // Ref reads it after this call returns.
                val result = secondArg as Ref.ObjectRef<Any?>
                result.element = (thirdArg as ValueLoader).load()
            }
            // runCatching catches every Throwable, cancellation included. So a failing block
            // completes the deferred exceptionally instead of throwing out of invoke.
            3 -> {
                val scope = input as CoroutineScope
                val deferred = secondArg as CompletableDeferred<Any?>
                val block = thirdArg as suspend (CoroutineScope) -> Any?
                deferred.completeWith(runCatching { block(scope) })
            }
            4 -> {
                val collector = input as FlowCollector<Any?>
                val upstream = secondArg as Flow<Any?>
                // Wraps the downstream collector so the predicate in thirdArg is applied to each
                // upstream value.
                val whileCollector = WhileCollector(thirdArg as suspend (Any?, Any?) -> Any?, collector)
                try {
                    upstream.collect(whileCollector)
                } catch (abort: CollectionAbort) {
                    // Only the abort raised by this collector ends the collection quietly.
                    if (abort.owner !== whileCollector) {
                        throw abort
                    }
                    // Catching the abort must not hide cancellation; ensureActive rethrows if this
                    // coroutine was cancelled in the meantime.
                    coroutineContext.ensureActive()
                }
            }
            5 -> {
                // The result comes from goAsync. Calling finish in finally ends the broadcast
                // whether rescheduling succeeds or not.
                val pending = thirdArg as BroadcastReceiver.PendingResult
                try {
                    val receiver = firstArg as BootCompletedReceiver
                    receiver.reschedule((secondArg as Context).applicationContext)
                } catch (e: Exception) {
                    Log.e("BootCompletedReceiver", "❌ Failed to reschedule alarms", e)
                } finally {
                    pending.finish()
                }
                return Unit
            }
            6 -> {
                val scope = input as CoroutineScope
                val collector = secondArg as FlowCollector<Any?>
                // The channel is opened in the invocation's scope, so the coroutines it starts are
                // tied to that scope's lifetime.
                val channel = (thirdArg as ChannelSource).openChannel(scope)
                emitAllFrom(collector, channel, true)
            }
            7 -> {
                val event = input as GestureEvent
                val handler = secondArg as suspend (GestureScope, GestureEvent) -> Any?
                handler((thirdArg as HandlerHost).owner as GestureScope, event)
            }
            8 -> {
                // This kind receives the event and one extra value as a Pair, unpacks them and
                // passes both to the handler.
                val (event, extra) = input as Pair<GestureEvent, Any?>
                val handler = secondArg as suspend (GestureScope, GestureEvent, Any?) -> Any?
                handler((thirdArg as HandlerHost).owner as GestureScope, event, extra)
            }
            9 -> {
                val dragging = (secondArg as DragController).active
                val scope = input as DragScope
                // The active flag is true only while the block runs. The finally block clears it
                // even when the block throws or is cancelled.
                dragging.value = true
                try {
                    val block = thirdArg as suspend (DragScope) -> Any?
                    block(scope)
                } finally {
                    dragging.value = false
                }
            }
            10 -> {
                val controller = firstArg as DragController
                val guard = controller.guard
                val action = controller.action
                val priority = secondArg as MutatePriority
                // Builds a kind 9 instance from the same controller and block, so the active flag
                // is set only while the guarded mutation actually runs the block.
                val inner = RescheduleContinuation(9, null, controller, thirdArg)
                coroutineScope(GuardedMutation(priority, guard, inner, action, null))
            }
            11 -> {
                val scope = input as DragScope
                val block = secondArg as DragBlock
                val handler = thirdArg as DragHandler
                // The drag scope and handler are captured in a ScopedCallback, which is the value
                // passed to the drag block.
                block.invoke(ScopedCallback(15, scope, handler))
            }
            12 -> {
                val target = input as PointerTarget
                val block = secondArg as DragBlock
                val session = thirdArg as PointerSession
                block.invoke(ScopedCallback(16, target, session))
            }
            13 -> {
                val scope = input as DragScope
                val session = secondArg as PointerSession
                // The session's scope is stored before the block runs, so code reached from the
                // block sees the current drag scope.
                session.activeScope = scope
                val block = thirdArg as suspend (PointerTarget) -> Any?
                block(session.target)
            }
            14 -> {
                val handler = firstArg as suspend (PressGestureScope, Offset) -> Any?
                val tapScope = secondArg as PressGestureScope
                // Only the position of the pointer change is passed on, together with the press
                // scope.
                handler(tapScope, (thirdArg as PointerInputChange).position)
            }
            15 -> {
                val scope = input as CoroutineScope
                (secondArg as Job).join()
                val block = thirdArg as suspend (CoroutineScope) -> Any?
                block(scope)
            }
            16 -> {
                val tracker = thirdArg as PressTracker
                val area = secondArg as PointerInputScope
                val channel = firstArg as SharedEventChannel
                // The press handler and the tap handler share one tracker, so both record their
                // state in the same place.
                detectTaps(area, PressHandler(channel, tracker, null), TapHandler(tracker, 3))
                return Unit
            }
            17 -> {
                val event = input as DragAndDropEvent
                val handler = secondArg as suspend (DropTarget, DragAndDropEvent) -> Any?
                handler((thirdArg as HandlerHost).owner as DropTarget, event)
            }
            18 -> {
                // Works the same way as kind 8, with a drag-and-drop event and its extra value
                // unpacked from a Pair.
                val (event, extra) = input as Pair<DragAndDropEvent, Any?>
                val handler = secondArg as suspend (DropTarget, DragAndDropEvent, Any?) -> Any?
                handler((thirdArg as HandlerHost).owner as DropTarget, event, extra)
            }
            19 -> {
                val visibleFlag = secondArg as MutableStateFlow<Boolean>
                val popup = thirdArg as PopupState
                // The flag is set to true before showWith suspends. If showing is cancelled or
                // throws while the popup is already displayed, the finally block still collects
                // the flag with PopupAwait.
                try {
                    (visibleFlag as StateHolder).update(null, true)
                    popup.showWith(MutatePriority.PreventUserInput)
                } finally {
                    if (popup.isShowing()) {
                        collectWith(visibleFlag, PopupAwait(popup, null, 5))
                    }
                }
            }
            20 -> {
                val hover = firstArg as HoverState
                val popup = thirdArg as PopupState
                val shown = secondArg as MutableState<Boolean>
                // showWith suspends, so hover can end while it is pending. The second check runs
                // after the show; for example, if the pointer leaves during the show, the popup is
                // hidden straight away.
                if (hover.isHovered()) {
                    shown.value = true
                    popup.showWith(MutatePriority.PreventUserInput)
                }
                // If the popup was never shown through this path, shown stays false and hide is
                // not called.
                if (shown.value && popup.isShowing() && !hover.isHovered()) {
                    shown.value = false
                    popup.hide()
                }
            }
            else -> {
                // Every kind outside 0 to 20, negative values included, lands here. It forwards
                // hub events to the two action handles and suspends until the event source
                // completes.
                val hub = firstArg as EventHub
                val forwarder = EventForwarder(secondArg as ActionHandle, thirdArg as ActionHandle, 1)
                hub.events.source.collect(forwarder)
            }
        }
    }
}
