/*
 * Runs one of several unrelated suspend bodies, picked by the stateId fixed at construction, so a
 * given instance runs the same branch each time it is invoked. Each branch casts the captured arg1
 * and arg2, and in some cases the invoke parameter, to the types it needs. The work covers channel
 * draining, saving the subject form, flow forwarding, drag and scroll mutation, animation, TLS
 * shutdown, preference writes and lifecycle-bound collection. Branches that have a result return
 * it directly, and the rest fall through to a final Unit. arg1 and label are mutable, so callers
 * can change them between invocations.
 */
package app.tasks

import anim.AnimatedState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import schedule.model.SubjectEntity
import app.model.ValidationResult
import app.settings2.SettingsCollectBlock
import app.settings2.SettingsViewModel
import app.subject.SubjectFormViewModel
import block.AnimationHolder
import block.SuspendBlock
import kotlinx.io.Buffer
import channel.ChannelConsumer
import collect.ForwardingCollector
import drag.DragHandler
import events.EventCollector
import flowinternal.ChannelOperator
import flowinternal.ChannelSource
import foundation.AnimationTarget
import androidx.compose.foundation.MutatePriority
import gestures.DragScope
import app.settings2.TaskContext
import gestures.DragController
import gestures.DragDefaults
import gestures.DragEvent
import gestures.ScrollController
import gestures.SnapAnimation
import input.InputController
import io.ktor.utils.io.ByteWriteChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lifecycleblock.RepeatOnLifecycleBlock
import material.DraggableState
import mutex.MutateBlock
import navigation.EventHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import runtime.DaoCall
import androidx.compose.foundation.interaction.Interaction
import state.flow.SharedEventChannel
import io.ktor.network.tls.TLSRecordType
import tls.TlsRecord
import tls.TlsSession
import io.ktor.network.tls.TLSVersion
import util.SuspendCalls
import androidx.compose.animation.core.AnimationVector1D

/**
 * Suspend lambda bodies selected by [stateId], sharing the captured [arg1] and [arg2].
 * In case 22, [label] carries the value that is stored.
 */
class SuspendTask(
    private val stateId: Int,
    var arg1: Any?,
    val arg2: Any?,
    var label: Int = 0
) : suspend (Any?) -> Any? {

    /**
     * Generic casts are unchecked, but the class part of each cast is still checked, so an
     * argument of the wrong class throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(param: Any?): Any? {
                    // Ids 0 to 23 have their own branches, and any other value, including a
                    // negative one, runs the lifecycle branch at the end.
                    when (stateId) {
                0 -> {
                    val consumer = arg2 as ChannelConsumer
                    // The counter must be positive on entry, or check throws IllegalStateException
                    // before anything is received.
                    check(consumer.counter.value.get() > 0)
                    while (true) {
                        // Throws CancellationException once the consumer's scope is cancelled, so
                        // the loop stops between elements instead of waiting for the counter.
                        consumer.scope.coroutineContext.ensureActive()
                        val element = consumer.channel.receive()
                        consumer.action(element)
                        // With a starting count of 3, exactly three elements are received and
                        // acted on before the branch returns.
                        if (consumer.counter.value.decrementAndGet() == 0) return Unit
                    }
                }
                1 -> {
                    val entity = arg1 as SubjectFormViewModel
                    val repository = entity.repository
                    // Uses only the first value emitted by the existence flow, and the name is
                    // trimmed first, so "  Math " is checked as "Math".
                    val nameExists = repository.existsByName(entity.subjectNameInput.value.trim()).first()
                    if (nameExists) {
                        // A duplicate name marks the form and stops before any insert, leaving the
                        // inputs as typed.
                        entity.selectionState.value = ValidationResult.DUPLICATE
                        return Unit
                    }
                    val trimmed = entity.subjectNameInput.value.trim()
                    val code = entity.codeInput.value.trim()
                    // Blank optional inputs are stored as null rather than as empty strings, and
                    // the same rule applies to the secondary input below.
                    val secondary = if (!code.isBlank()) code else null
                    val third = entity.secondaryInput.value.trim()
                    val fourth = if (!third.isBlank()) third else null
                    val subject = SubjectEntity(0, trimmed, fourth, 75.0f, secondary, false, null, null)
                    val dao = repository.dao
                    // The insert runs inside a database transaction through the DAO call. The
                    // inputs are cleared and the arg2 callback runs only after it returns, so a
                    // failing insert leaves the form filled.
                    SuspendCalls.runInTransaction(dao.database, false, true, DaoCall(17, dao, subject))
                    entity.subjectNameInput.value = ""
                    entity.codeInput.value = ""
                    entity.secondaryInput.value = ""
                    (arg2 as () -> Unit).invoke()
                }
                2 -> {
                    // Cases 2 and 3 post the same interaction event to the shared channel and
                    // differ only by id.
                    val f = arg1 as SharedEventChannel
                    f.postEvent(arg2 as Interaction)
                }
                3 -> {
                    val f = arg1 as SharedEventChannel
                    f.postEvent(arg2 as Interaction)
                }
                4 -> {
                    // A null job skips the wait, and otherwise the animation block starts only
                    // after that job has finished.
                    val f = arg1 as Job?
                    f?.join()
                    val a = arg2 as AnimationTarget
                    // The block runs in TaskContext's context, and the call suspends until it
                    // completes.
                    withContext(TaskContext.context, SuspendBlock(a, null, 18))
                }
                5 -> {
                    val f = arg1 as AnimatedState
                    val animator = f.animator
                    // Animate the offset back to zero before hiding
                    animator.animateBy(0.0f - animator.offset)
                    // Visibility is cleared and the callback runs only after the animation
                    // returns, so a cancelled animation does neither.
                    f.state.visible.value = false
                    (arg2 as Runnable).run()
                }
                6 -> {
                    // Cases 6 and 8 pass arg2 unchanged to the arg1 lambda and return its result,
                    // while case 7 passes the content of the ObjectRef as read at call time.
                    return (arg1 as suspend (Any?) -> Any?)(arg2)
                }
                7 -> {
                    return (arg1 as suspend (Any?) -> Any?)((arg2 as Ref.ObjectRef<*>).element)
                }
                8 -> {
                    return (arg1 as suspend (Any?) -> Any?)(arg2)
                }
                9 -> {
                    // Collecting a SharedFlow never completes normally, so this branch suspends
                    // until it is cancelled.
                    val collector = param as FlowCollector<Any?>
                    // A fresh BooleanRef is made per invocation, so any state the collector keeps
                    // in it does not carry over between collections.
                    val flag = Ref.BooleanRef()
                    (arg2 as SharedFlow<*>).collect(ForwardingCollector(4, flag, collector))
                }
                // Cases 10 to 12 use param as the producer scope or collector that receives the
                // values.
                10 -> {
                    (arg2 as ChannelSource).collectTo(param as ProducerScope<*>)
                }
                11 -> {
                    (arg2 as ChannelOperator).flowCollect(param as FlowCollector<*>)
                }
                12 -> {
                    (arg2 as FlowCollector<Any?>).emit(param)
                }
                13 -> {
                    val f = arg1 as DragController
                    // The drag block runs as a mutex-guarded mutation at user-input priority, with
                    // the controller's drag scope as receiver, and coroutineScope waits for it and
                    // its children.
                    coroutineScope(MutateBlock(MutatePriority.UserInput, f.mutex, arg2 as (suspend DragScope.() -> Unit), f.dragScope, null))
                }
                14 -> {
                    val scope = param as CoroutineScope
                    // Launches a helper coroutine that lives only while one event is awaited.
                    val job = scope.launch(block = SuspendBlock(2, null))
                    try {
                        return (arg2 as ReceiveChannel<*>).receive() as DragEvent
                    } finally {
                        // The job is cancelled in finally, so the helper stops whether receive
                        // returns, throws or is cancelled.
                        job.cancel(null)
                    }
                }
                15 -> {
                    val handler = arg2 as DragHandler
                    val scope = param as CoroutineScope
                    try {
                        // Loops until the scope is cancelled, and receive suspends while the
                        // channel is empty.
                        while (scope.coroutineContext.isActive) {
                            val event = handler.channel.receive()
                            // Pixel thresholds are recomputed from the density for every event, so
                            // a density change applies from the next event.
                            val threshold = handler.density.toPx(DragDefaults.threshold)
                            val limit = handler.density.toPx(DragDefaults.limit)
                            DragHandler.handleEvent(handler, handler.scrollController, event, threshold, limit)
                        }
                    } finally {
                        // The current drag is cleared on every exit, including cancellation or an
                        // exception from receive or handleEvent.
                        handler.current = null
                    }
                }
                16 -> {
                    (arg1 as ScrollController).scroll(MutatePriority.UserInput, arg2 as suspend DragScope.() -> Unit)
                }
                // settle runs only after the arg1 job has finished.
                17 -> {
                    (arg1 as Job).join()
                    (arg2 as SnapAnimation).settle()
                }
                18 -> {
                    val f = param as CoroutineScope
                    val controller = arg2 as InputController
                    // Source events are forwarded together with the controller and the calling
                    // scope, and the call returns only when that flow completes.
                    controller.source.events.collect(ForwardingCollector(5, controller, f))
                }
                19 -> {
                    val animatable = (arg1 as AnimationHolder).animatable as Animatable<Float, AnimationVector1D>
                    // Suspends until the value reaches 0 with the given spec, and throws
                    // CancellationException if the animation is interrupted.
                    animatable.animateTo(0.0f, arg2 as AnimationSpec<Float>)
                }
                20 -> {
                    val f = arg1 as DraggableState
                    // Raised only for the duration of the mutate block and cleared once it
                    // ends, also when it is cancelled or fails.
                    f.isDragging.value = true
                    try {
                        coroutineScope(MutateBlock(MutatePriority.UserInput, f.mutex, arg2 as (suspend DragScope.() -> Unit), f.dragScope, null))
                    } finally {
                        f.isDragging.value = false
                    }
                }
                21 -> {
                    val output = arg2 as ByteWriteChannel
                    val f = arg1 as TlsSession
                    try {
                        // close_notify alert at warning level
                        val buffer = Buffer()
                        buffer.writeByte(1)
                        buffer.writeByte(0)
                        val record = TlsRecord(TLSRecordType.Alert, TLSVersion.TLS12, buffer)
                        // The alert goes through the session cipher only when the session is
                        // encrypted, and otherwise the plain record is written.
                        SuspendCalls.writeRecord(output, if (f.encrypted) f.cipher.value.encrypt(record) else record)
                        // The alert is written before the channel is flushed and closed, so it
                        // goes out ahead of the close.
                        output.flushAndClose()
                    } finally {
                        // The session job is completed even when writing, flushing or closing
                        // fails.
                        f.job.complete()
                    }
                }
                // Stores the current label under the arg2 key in the preferences being edited, so
                // changing label before invoking changes the stored value.
                22 -> {
                    (param as MutablePreferences).set(arg2 as Preferences.Key<Int>, label)
                }
                // Feeds settings events to the handler until the flow ends or the collection is
                // cancelled.
                23 -> {
                    (arg1 as SettingsViewModel).events.collect(EventCollector(arg2 as EventHandler))
                }
                else -> {
                    val lifecycle = (arg1 as LifecycleOwner).lifecycle
                    // The lifecycle must be a LifecycleRegistry or the cast throws, and a
                    // destroyed lifecycle skips the collection so the branch returns at once.
                    if ((lifecycle as LifecycleRegistry).currentState != Lifecycle.State.DESTROYED) {
                        // The settings collection is wrapped in a repeat-on-lifecycle block, and
                        // coroutineScope suspends until that block finishes.
                        coroutineScope(
                            RepeatOnLifecycleBlock(lifecycle, SettingsCollectBlock(arg2 as SettingsViewModel, null, 1), null, 1)
                        )
                    }
                }
            }
        // Reached by every branch that has no return of its own.
        return Unit
    }
}
