/*
 * Packs many small callbacks into one Function1 whose behaviour is chosen by kind. first and
 * second hold the captured operands, and invoke receives the call-site argument x. Each branch
 * casts first, second and x to the types its kind expects, so a wrong pairing fails with a
 * ClassCastException when invoked rather than when constructed. The branches cover drawing
 * painters and outlines, posting interaction events, scroll and drag deltas, WorkManager table
 * writes over a SQLiteConnection, lazy list building, pipeline setup, accessibility state tracking
 * and TLS socket closing. Most return Unit; kinds 9, 20 and 27 return a value.
 */
package app.focus

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import app.backup.BackupItemContent
import app.channel.ChannelHolder
import app.channel.DisposeDispatcher
import app.compat.ListenerAdapters
import app.compose.ComposableLambda
import defaults.DefaultMarker
import androidx.work.impl.model.WorkTypeConverters
import kotlinx.coroutines.CoroutineName
import app.coroutines.launch
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.geometry.PackedFloats
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import app.graphics.PainterModifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.TransformOrigin
import app.handlers.Work
import app.headers.BackupHeaders
import androidx.compose.foundation.interaction.Interaction
import state.flow.SharedEventChannel
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffectScope
import app.lambda.MutableValue
import app.layout.DragHandler
import app.layout.DragState
import app.layout.FloatAccumulator
import app.layout.FloatCallbackHolder
import androidx.compose.foundation.gestures.Orientation
import app.layout.ScrollAnimatable
import app.layout.ScrollAnimationHolder
import app.layout.ScrollEvent
import app.layout.ScrollLayout
import app.layout.ScrollTarget
import app.layout.ScrollValueMapper
import app.attendance.dialog.ListItemContent
import app.attendance.dialog.ListItemGetter
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.material3.SheetState
import app.material.Engine
import app.material.FloatSink
import app.material.ScaleUtils
import app.material.StateOwner
import app.material.ViewEffect
import app.math.roundFloatToInt
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.Modifier
import app.pipeline.PipelineBlock
import app.pipeline.PipelineContext
import app.pipeline.PipelinePhase
import app.pipeline.Pipelines
import androidx.compose.animation.core.Animatable
import app.runtime.ReadObserver
import app.scroll.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import app.snapshot.ScrollOffsetState
import androidx.sqlite.SQLiteConnection
import app.state.AccessibilityListeners
import app.state.AccessibilityStateObserver
import app.state.AnimatableHolder
import app.state.MutableStateHolder
import app.tasks.SuspendTask
import app.text.Subscriber
import tls.TlsSession
import app.util.SqlUtil
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao
import io.ktor.utils.io.i0_2
import androidx.compose.animation.core.AnimationVector1D

/**
 * kind selects the invoke branch: values 0 through 28 each have their own branch, and any other
 * value falls through to the overscroll branch at the end.
 */
class LambdaDispatcher : Function1<Any?, Any?> {
    @JvmField
    val kind: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind 26; only first and second are kept, and owner is not stored.
     */
    constructor(owner: StateOwner?, first: State<Any?>?, second: MutableValue?) {
        this.kind = 26
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind 19; only the engine and subscriber are kept, and the flag and the three strings
     * are not stored.
     */
    constructor(
        flag: Boolean,
        label: String?,
        hint: String?,
        tag: String?,
        first: Engine?,
        second: Subscriber?
    ) {
        this.kind = 19
        this.first = first
        this.second = second
    }

    override fun invoke(x: Any?): Any? {
        when (kind) {
            0 -> {
                // Resets the draw scope and then draws the painter at the captured size. Kind 1
                // does the same with the painter held by a PainterModifier.
                val painter = first as Painter
                val size = second as Size

                val context = x as DrawScope

                context.reset()
                context.draw(painter, size)

                return Unit
            }

            1 -> {
                val mod = first as PainterModifier
                val size = second as Size
                val context = x as DrawScope
                context.reset()
                context.draw(mod.painter, size)
                return Unit
            }

            2 -> {
                // Posts the captured interaction when the callback fires; the throwable passed in
                // does not change what is posted.
                val channel = first as SharedEventChannel
                val event = second as Interaction
                val cause = x as Throwable?
                channel.postEvent(event)

                return Unit
            }

            3 -> {
                val state = first as ScrollableState
                val node = second as ScrollerNode
                val scope = x as ScrollScope
                // Scroll amount is node.offset.value times viewportLength, negated and rounded to
                // an int: an offset of 0.25 with a length of 400 gives -100.
                val deltaPx = -(node.offset.value as Number).toFloat() * node.viewportLength()
                scope.scroll(
                    state = state,
                    deltaPx = roundFloatToInt(deltaPx)
                )
                return Unit
            }

            4 -> {
                // Kinds 4 to 8, 10 and 12 each insert the captured row through that DAO's
                // insertAdapter on the connection passed in.
                val session = first as SystemIdInfoDao
                val value = second as SystemIdInfo
                val conn = x as SQLiteConnection

                session.insertAdapter.insert(conn, value)

                return Unit
            }

            5 -> {
                val adapter = first as WorkTagDao
                val value = second as WorkTag
                val conn = x as SQLiteConnection

                adapter.insertAdapter.insert(conn, value)

                return Unit
            }

            6 -> {
                val adapter = first as WorkProgressDao
                val progress = second as WorkProgress
                val conn = x as SQLiteConnection

                adapter.insertAdapter.insert(conn, progress)

                return Unit
            }

            7 -> {
                val adapter = first as PreferenceDao
                val pref = second as Preference
                val conn = x as SQLiteConnection

                adapter.insertAdapter.insert(conn, pref)

                return Unit
            }

            8 -> {
                val adapter = first as WorkNameDao
                val value = second as WorkName
                val conn = x as SQLiteConnection

                adapter.insertAdapter.insert(conn, value)

                return Unit
            }

            9 -> {
                val state = first as WorkInfo.State
                val id = second as String
                val conn = x as SQLiteConnection

                // The statement is closed in finally even if binding or stepping throws. This kind
                // returns SqlUtil.changes(conn) instead of Unit.
                val stmt = conn.prepare("UPDATE workspec SET state=? WHERE id=?")
                try {
                    // The state is bound as its integer form from WorkTypeConverters.
                    stmt.bindLong(1, WorkTypeConverters.stateToInt(state).toLong())
                    stmt.bindText(2, id)
                    stmt.step()
                    return SqlUtil.changes(conn)
                } finally {
                    stmt.close()
                }
            }

            10 -> {
                val adapter = first as WorkSpecDao
                val spec = second as WorkSpec
                val conn = x as SQLiteConnection

                adapter.insertAdapter.insert(conn, spec)

                return Unit
            }

            11 -> {
                val data = first as Data
                val id = second as String
                val conn = x as SQLiteConnection

                // The output Data is serialized to bytes before binding. Unlike kind 9, this kind
                // returns Unit.
                val stmt = (conn).prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    stmt.bindBlob(1, Data.toByteArrayInternalV1(data))
                    stmt.bindText(2, id)
                    stmt.step()
                } finally {
                    stmt.close()
                }

                return Unit
            }

            12 -> {
                val adapter = first as DependencyDao
                val dep = second as Dependency
                val conn = x as SQLiteConnection

                adapter.insertAdapter.insert(conn, dep)

                return Unit
            }

            13 -> {
                val layout = first as ScrollLayout
                val clip = second as ScrollTarget
                val delta = x as Offset
                // A reversed layout negates both packed components before one is picked: Offset(3,
                // 5), reversed and vertical, passes -5 to scrollBy.
                val adjustedDeltaPx = if (layout.isReversed()) {
                    PackedFloats.times(delta.packed, -1f)
                } else {
                    PackedFloats.times(delta.packed, 1f)
                }
                // Low 32 bits hold the vertical component, high 32 bits the horizontal one
                val consumed = layout.consumer.scrollBy(
                    if (layout.orientation == Orientation.Vertical) {
                        Float.fromBits(adjustedDeltaPx.toInt())
                    } else {
                        Float.fromBits((adjustedDeltaPx shr 32).toInt())
                    }
                )
                // Whatever the consumer reports as consumed is forwarded to the captured target.
                clip.apply(consumed)

                return Unit
            }

            14 -> {
                // Cancels the holder's channel with the captured scroll event, whatever throwable
                // arrives.
                val holder = first as ChannelHolder
                val event = second as ScrollEvent
                val thrown = x as Throwable?

                holder.channel.cancelWith(event)

                return Unit
            }

            15 -> {
                val handler = first as ScrollAnimationHolder
                val anim = second as ScrollAnimatable
                val delta = x as Offset
                val full = delta.packed
                // Picks the axis the same way as kind 13, then routes by handler.kind: 0 calls a
                // float callback, 1 feeds a FloatSink, and anything else maps the value and stores
                // it in an AnimatableHolder.
                val adjustedPx = if (anim.reverse) {
                    PackedFloats.times(full, -1f)
                } else {
                    PackedFloats.times(full, 1f)
                }

                val scrollPx = if (anim.orientation == Orientation.Vertical) {
                    Float.fromBits(adjustedPx.toInt())
                } else {
                    Float.fromBits((adjustedPx shr 32).toInt())
                }
                when (handler.kind) {
                    0 -> {
                        (handler.target as FloatCallbackHolder).callback.invoke(scrollPx)
                    }
                    1 -> {
                        (handler.target as FloatSink).onFloat(scrollPx)
                    }
                    else -> {
                        val mapper = handler.target as ScrollValueMapper
                        AnimatableHolder.set(
                            mapper.target as AnimatableHolder,
                            mapper.compute(scrollPx)
                        )
                    }
                }

                return Unit
            }

            16 -> {
                val handler = first as DragHandler
                val anim = second as DragState
                val full = (x as Offset).packed

                // Horizontal drags pack the delta with the argument 1 and all others with 2; the
                // packed result goes to handler.update.
                val packed = if (anim.orientation == Orientation.Horizontal) {
                    PackedFloats.pack(0f, 1, full)
                } else {
                    PackedFloats.pack(0f, 2, full)
                }

                handler.update(1, packed)

                return Unit
            }

            17 -> {
                val acc = first as FloatAccumulator
                val block = second as Function1<Float, Unit>
                val key = x as Long
                // pending is cleared before the block runs, so each accumulated amount is
                // delivered once: 2.5 pending passes 2.5 and leaves 0.
                val captured = acc.pending
                acc.pending = 0f
                block.invoke(captured)

                return Unit
            }

            18 -> {
                val VpItems = first as List<Any?>
                val kind = second as DefaultMarker
                val scope = x as b0.g_2
                // Adds one item per list element, with keys from a ListItemGetter over the same
                // list and no explicit key argument.
                scope.items(
                    count = VpItems.size,
                    key = null,
                    itemKey = ListItemGetter(5, VpItems),
                    itemContent = ComposableLambda(
                        ListItemContent(VpItems, kind, VpItems),
                        true,
                        2039820996
                    )
                )

                return Unit
            }

            19 -> {
                val engine = first as Engine
                val wrapped = second as Subscriber
                val parent = x as PipelineContext

                // Configures the pipeline context first, then installs a block under
                // PipelinePhase.key that wraps the engine and subscriber.
                Pipelines.configure(parent, 6)
                parent.set(
                    PipelinePhase.key,
                    PipelineBlock(
                        null,
                        ReadObserver(
                            engine,
                            wrapped
                        )
                    )
                )

                return Unit
            }

            20 -> {
                val effect = first as View
                val onDispose = second as Function0<Unit>
                val scopeValue = x as DisposableEffectScope?

                val viewEffect = ViewEffect(effect, onDispose)
                // The ViewEffect built from the view and its dispose action is returned inside a
                // DisposeDispatcher, which becomes the callback's result.
                return DisposeDispatcher(viewEffect, 12)
            }

            21 -> {
                val state = first as SheetState
                val scaleFn = second as Animatable<Float, AnimationVector1D>
                val drawScope = x as GraphicsLayerScope

                val anchor = state.swipeState.offset.current()
                val parent = drawScope.packedSize
                // The low 32 bits of the packed size hold the height.
                val childH = Float.fromBits(parent.toInt())

                // NaN values or a zero height return early, which keeps the division below from
                // producing NaN or infinity.
                if (anchor.isNaN() || childH.isNaN() || childH == 0f) {
                    return Unit
                }
                val s = (scaleFn.value as Number).toFloat()
                drawScope.scaleX = ScaleUtils.scaleX(drawScope, s)
                drawScope.scaleY = ScaleUtils.scaleY(drawScope, s)
                // The origin stays centred horizontally, and its vertical fraction is (height +
                // anchor) / height: a height of 200 with an anchor of -50 gives 0.75.
                drawScope.transformOrigin = TransformOrigin.pack(0.5f, (childH + anchor) / childH)

                return Unit
            }

            22 -> {
                val state = first as MutableStateHolder
                val old = second as Any
                val newVal = x as Any
                // The old and new values are stored together as a single Pair.
                val captured = Pair<Any, Any>(old, newVal)
                state.current.setValue( captured)
                return Unit
            }

            23 -> {
                // Launches a coroutine named cio-tls-closer on the session, running a SuspendTask
                // over the session and socket, whatever throwable arrives.
                val connection = first as TlsSession
                val socket = second as i0_2
                val error = x as Throwable?
                connection.launch(
                    context = CoroutineName("cio-tls-closer"),
                    block = SuspendTask(connection, socket, null, 21)
                )

                return Unit
            }

            24 -> {
                val state = first as AccessibilityStateObserver
                val a11y = second as AccessibilityManager
                val event = x as Lifecycle.Event?

                if (event == Lifecycle.Event.ON_RESUME) {
                    // Only ON_RESUME does anything. Current values are read before the listeners
                    // are registered, so state is correct before the first change callback.
                    state.enabled.value = a11y.isEnabled
                    a11y.addAccessibilityStateChangeListener(state)

                    val touchHolder = state.touchExploration
                    // Touch exploration and service state are tracked only when their holders
                    // exist.
                    if (touchHolder != null) {
                        touchHolder.state.setValue(a11y.isTouchExplorationEnabled)
                        a11y.addTouchExplorationStateChangeListener(touchHolder)
                    }

                    // Reading the service state and registering its listener are limited to API 33
                    // and above.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val vis = state.serviceState
                        if (vis != null) {
                            vis.primary.setValue( AccessibilityStateObserver.readPrimary(a11y))
                            vis.secondary.setValue( AccessibilityStateObserver.readSecondary(a11y))
                            AccessibilityListeners.register(a11y, ListenerAdapters.wrap(vis))
                        }
                    }
                }

                return Unit
            }

            25 -> {
                val offset = first as Outline
                val scope = second as ColorProducer
                val drawScope = x as DrawScope

                // The outline is drawn in whatever colour the producer gives at draw time.
                drawScope.drawOutline(offset, scope.current())

                return Unit
            }

            26 -> {
                val scopeObj = first as State<Any?>
                val offProv = second as MutableValue
                val offset = x as Offset

                // Both components are scaled by the state's value: a scale of 2 turns (3, 4) into
                // (6, 8).
                val scale = (scopeObj.value as Number).toFloat()
                val x = Float.fromBits((offset.packed shr 32).toInt()) * scale
                val y = Float.fromBits((offset.packed and 0xffffffffL).toInt()) * scale

                val current = offProv.value as Offset
                val cx = Float.fromBits((current.packed shr 32).toInt())
                val cy = Float.fromBits((current.packed and 0xffffffffL).toInt())

                // Store the scaled offset only when it differs from the current one
                if (cx != x || cy != y) {
                    // Repacks x into the high 32 bits and y into the low 32 bits, matching how
                    // they were read above.
                    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    offProv.value = Offset(packed)
                }

                return Unit
            }

            27 -> {
                val delegateState = first as Shape
                val size = second as ColorProducer
                val measureScope = x as CacheDrawScope

                // The shape is measured against the cache scope's size and layout direction, and
                // the kind 25 lambda built from the result draws it on each draw.
                val layout = delegateState.measure(
                    measureScope.params.size,
                    measureScope.params.layoutDirection,
                    measureScope
                )

                // Kind 25 casts its first operand to Outline, so the measured result
                // passed here must be one.
                val innerLambda = LambdaDispatcher(25, layout, size)

                return measureScope.onDraw(Work(innerLambda, 20))
            }

            28 -> {
                val list = first as List<Any?>
                val items = second as Modifier
                val builder = x as b0.g_2

                // Three headers come before the items and a fourth after them, so the order is
                // three headers, the items, then one header.
                builder.addHeader(BackupHeaders.headerOne)
                builder.addHeader(BackupHeaders.headerTwo)
                builder.addHeader(BackupHeaders.headerThree)

                val itemContent = ComposableLambda(
                    BackupItemContent(list, items, 1),
                    true,
                    2039820996
                )

                builder.items(
                    count = list.size,
                    key = null,
                    itemKey = ListItemGetter(8, list),
                    itemContent = itemContent
                )

                builder.addHeader(BackupHeaders.headerFour)

                return Unit
            }

            else -> {
                // Any kind not matched above lands here. Offset and size are converted to pixels,
                // and startAligned picks whether the overscroll is drawn at the start or the end.
                val info = first as ScrollOffsetState
                val scroller = second as ScrollableState
                val scope = x as ScrollScope

                val offsetPx = scope.toPx(info.offset)
                val sizePx = scope.toPx(info.size)

                if (info.startAligned) {
                    scope.drawOverscrollStart(scroller, offsetPx, sizePx)
                } else {
                    scope.drawOverscrollEnd(scroller, offsetPx, sizePx)
                }

                return Unit
            }
        }
    }
}
