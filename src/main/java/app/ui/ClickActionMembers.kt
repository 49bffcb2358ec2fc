/*
 * Gives WorkManager and Material3 types short extension names. The WorkManager members and the
 * state setter forward public members. The sheet and drawer members reach private fields of
 * SheetState and DrawerState by field name through reflection, looking each field up again on
 * every access. Those names must exist on the exact runtime class, because getDeclaredField does
 * not search superclasses and throws NoSuchFieldException otherwise. The unchecked casts fail only
 * later, when a value of another type is used.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.work.ForegroundInfo
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao

// Members of WorkManager / Material3 types under the names ClickAction uses. The sheet and drawer
// motion specs, density and drag state are Material3-internal fields: they are read and written
// by name (the fields of SheetState / DrawerState).

private fun Any.field(name: String): java.lang.reflect.Field =
    javaClass.getDeclaredField(name).apply { isAccessible = true }

/**
 * Null when no WorkSpec has that id.
 */
internal fun WorkSpecDao.c(id: String): WorkSpec? = getWorkSpec(id)
internal val WorkSpec.b: WorkInfo.State get() = state
/**
 * True for SUCCEEDED, FAILED and CANCELLED; false while the work is enqueued, running or blocked.
 */
internal fun WorkInfo.State.a(): Boolean = isFinished
/** MutableState.value = [value] (the setter as a plain call). */
internal fun <T> MutableState<T>.setValue(value: T) {
    // Lets the setter be passed or called as an ordinary function; the write goes through snapshot
    // state, so readers recompose.
    this.value = value
}

internal val WorkGenerationalId.a: String get() = workSpecId
internal val WorkGenerationalId.b: Int get() = generation
internal val ForegroundInfo.a: Int get() = notificationId
internal val ForegroundInfo.b: Int get() = foregroundServiceType
internal val ForegroundInfo.c: android.app.Notification get() = notification

/**
 * Reads and replaces the field on this SheetState instance only.
 */
@Suppress("UNCHECKED_CAST")
internal var SheetState.e: FiniteAnimationSpec<Float>
    get() = field("showMotionSpec").get(this) as FiniteAnimationSpec<Float>
    set(value) = field("showMotionSpec").set(this, value)

@Suppress("UNCHECKED_CAST")
internal var SheetState.f: FiniteAnimationSpec<Float>
    get() = field("hideMotionSpec").get(this) as FiniteAnimationSpec<Float>
    set(value) = field("hideMotionSpec").set(this, value)

@Suppress("UNCHECKED_CAST")
internal var SheetState.c: AnimationSpec<Float>
    get() = field("anchoredDraggableMotionSpec").get(this) as AnimationSpec<Float>
    set(value) = field("anchoredDraggableMotionSpec").set(this, value)

/** The sheet's drag state: `c.value` its current value, `e().a` its anchors. */
@Suppress("UNCHECKED_CAST")
internal val SheetState.d: SheetDrag
    get() = SheetDrag(field("anchoredDraggableState").get(this) as AnchoredDraggableState<SheetValue>)

/**
 * Each access to SheetState.d builds a new wrapper around the same drag state. c reads
 * currentValue on every access rather than keeping a copy.
 */
internal class SheetDrag(private val state: AnchoredDraggableState<SheetValue>) {
    val c: State<SheetValue> = object : State<SheetValue> {
        override val value: SheetValue get() = state.currentValue
    }

    // Builds a fresh map on each call holding only the SheetValue entries that have an anchor; if
    // only Hidden and Expanded are anchored, the map holds those two keys with their pixel
    // positions.
    fun e(): Anchors = Anchors(
        SheetValue.entries.filter { state.anchors.hasPositionFor(it) }.associateWith { state.anchors.positionOf(it) }
    )

    class Anchors(@JvmField val a: Map<SheetValue, Float>)
}

/**
 * This field is the delegate behind DrawerState's density property, so the result is the holder
 * itself, not the density, with its content typed as Any?.
 */
@Suppress("UNCHECKED_CAST")
internal val DrawerState.c: MutableState<Any?>
    get() = field("density\$delegate").get(this) as MutableState<Any?>

@Suppress("UNCHECKED_CAST")
internal var DrawerState.d: FiniteAnimationSpec<Float>
    get() = field("openDrawerMotionSpec").get(this) as FiniteAnimationSpec<Float>
    set(value) = field("openDrawerMotionSpec").set(this, value)

@Suppress("UNCHECKED_CAST")
internal var DrawerState.e: FiniteAnimationSpec<Float>
    get() = field("closeDrawerMotionSpec").get(this) as FiniteAnimationSpec<Float>
    set(value) = field("closeDrawerMotionSpec").set(this, value)
