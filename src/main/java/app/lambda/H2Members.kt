/*
 * Gathers short-named extensions, interfaces and objects over Compose, navigation, WorkManager,
 * serialization and ktor types, so that code calling these names reaches the library members. Most
 * are one-line delegations. Several read private fields or call hidden methods by reflection on
 * every access. A few pack two 32-bit numbers into one Long, with the first in the high half and
 * the second masked into the low half. The only state is the lazily resolved slotAnchor method.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.lambda

import androidx.collection.ScatterSet
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.round
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import io.ktor.client.engine.HttpClientEngine
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonNames

// Names and members that h2_2's branches use on library types, each handing on to the real member.

/** The element consumer of a ScatterSet walk (h2_2 0): `A(element)` takes each element. */
fun interface d0_2 {
    /**
     * A single abstract method, so a Kotlin lambda can be passed wherever a d0_2 is expected.
     */
    fun A(element: Any?)
}

/** A slot value that wraps another (Compose's RememberObserverHolder): `a` = the wrapped value. */
interface p2 {
    val a: Any?
}

/** Slot-table group fields: `c(groups, group)` = the index of the group's first slot (Compose's slotAnchor). */
object v2_2 {
    /**
     * Resolved on first use and then kept. The lookup passes IntArray and the primitive int class
     * so it matches a method taking (int[], int), not (int[], Integer).
     */
    private val slotAnchor by lazy {
        hiddenMethod(
            "androidx.compose.runtime.composer.gapbuffer.SlotTableKt", "slotAnchor",
            IntArray::class.java, Int::class.javaPrimitiveType!!,
        )
    }

    /**
     * A static call, hence the null receiver; the boxed Integer result is unboxed by the cast.
     */
    @JvmStatic
    fun c(groups: IntArray, group: Int): Int = slotAnchor.invoke(null, groups, group) as Int
}

// ScatterSet's open-addressing table (0): `b` the elements, `a` the metadata words.
val ScatterSet<*>.b: Array<Any?> get() = CollectionFields.elements(this)
/**
 * Like b, read from the set on every access, so it follows the set's current table.
 */
val ScatterSet<*>.a: LongArray get() = CollectionFields.metadata(this)

// TextFieldValue (2, 21): `b` the selection packed (start in the high half, end in the low half), `c` the composition.
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)
/**
 * Null when no composition range is set.
 */
val TextFieldValue.c: TextRange? get() = composition

/** addElement(name, isOptional) of a generated descriptor such as gg.y_2's (3). */
fun SerialDescriptor.j(name: String, isOptional: Boolean) = LibraryInternals.addElement(this, name, isOptional)

/** buildSerialDescriptor(serialName, kind, *typeParameters, builder) (4). */
fun n6.w_2.Companion.M(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
    builder: (ClassSerialDescriptorBuilder) -> Unit,
): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)

/** Offset.round() on packed values: the IntOffset packed x high, y low (10). */
fun n6.w_2.Companion.C0(offset: Long): Long {
    // Offset.round() rounds each coordinate to the nearest Int; for example, packed (1.4, 2.6)
    // becomes (1, 3).
    val rounded = Offset(offset).round()
    // x goes to the high 32 bits and y to the low 32 bits. y is masked so that a negative y such
    // as -1 does not fill the high half with ones; for example, (1, 3) packs to (1 shl 32) or 3.
    return (rounded.x.toLong() shl 32) or (rounded.y.toLong() and 0xFFFFFFFFL)
}

/** JsonNames.names (5). */
fun JsonNames.names(): Array<out String> = names

/** The CIO engine's endpoints by host and port (6): its private `endpoints` map. */
@Suppress("UNCHECKED_CAST")
val HttpClientEngine.i_2: MutableMap<String, Any?>
    get() = hiddenField("io.ktor.client.engine.cio.CIOEngine", "endpoints").get(this) as MutableMap<String, Any?>

// NavigatorState (7): `a` its back-stack lock, `b` its back-stack flow (private fields).
val NavigatorState.a: Any
    get() = hiddenField("androidx.navigation.NavigatorState", "backStackLock").get(this)!!

/**
 * Like a, read by reflection on every access. The flow is cast unchecked to Any? values, so writes
 * through it are not type-checked.
 */
@Suppress("UNCHECKED_CAST")
val NavigatorState.b: MutableStateFlow<Any?>
    get() = hiddenField("androidx.navigation.NavigatorState", "_backStack").get(this) as MutableStateFlow<Any?>

/** StateFlow updateState(expected, value): sets [value], or compares and sets when [expected] is given (7). */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.k(expected: Any?, value: T): Boolean =
    if (expected == null) {
        // With no expected value the write is unconditional and the call always returns true; for
        // example, k(null, entries) just replaces the value.
        this.value = value
        true
    } else {
        // Otherwise the result is compareAndSet's: false, with the flow unchanged, when the
        // current value does not equal expected.
        compareAndSet(expected as T, value)
    }

/** Navigator.popBackStack(popUpTo, savedState) (8). */
fun Navigator<*>.e(popUpTo: NavBackStackEntry, savedState: Boolean) = popBackStack(popUpTo, savedState)

/** Ref.ObjectRef.element (9, 25). */
var Ref.ObjectRef<Any?>.d: Any?
    get() = element
    set(value) {
        element = value
    }

/** The position of [source]'s origin in these coordinates, packed (10). */
fun LayoutCoordinates.z(source: LayoutCoordinates): Long = localPositionOf(source, Offset.Zero).packedValue

/** AppUtils.collectAncestors(reader, group, slot): the trace from a group up to the root (13). */
@Suppress("UnusedReceiverParameter")
fun gf.a_2.N(reader: b1.s2_2, group: Int, slot: Int?): List<*> = app.net.AppUtils.collectAncestors(reader, group, slot)

/** Dp(value), boxed (26). */
@Suppress("UnusedReceiverParameter")
fun gf.a_2.E(value: Float): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value)

// ktor Url (18): `i` the URL string, `l` the protocol; URLProtocol `d` = name.
val Url.i: String get() = toString()
val Url.l: URLProtocol get() = protocol
val URLProtocol.d: String get() = name

// Text layout reads of the selection magnifier (21).
val Offset.a: Long get() = packedValue
val AnnotatedString.e: String get() = text
fun OffsetMapping.b(offset: Int): Int = originalToTransformed(offset)
val TextLayoutResult.b: MultiParagraph get() = multiParagraph
/**
 * d and e take a line index, so the line is first found from a character offset with
 * MultiParagraph.d.
 */
fun TextLayoutResult.d(line: Int): Float = getLineLeft(line)
fun TextLayoutResult.e(line: Int): Float = getLineRight(line)
fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)
fun MultiParagraph.f(line: Int): Float = getLineTop(line)
fun MultiParagraph.b(line: Int): Float = getLineBottom(line)

// IntSize on its packed value (21): `a` packed (width high, height low), `IntSize.a(x, y)` equals.
val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
/**
 * Equal packed Longs mean equal width and height, since each half holds one of them; for example,
 * 10 by 20 packs to (10 shl 32) or 20.
 */
fun IntSize.Companion.a(first: Long, second: Long): Boolean = first == second

// ConstraintTracker (22): the controller's `a` tracker; the tracker's `c` lock, `d` listeners, `d()` stopTracking.
val BaseConstraintController<*>.a: ConstraintTracker<*>
    get() = hiddenField("androidx.work.impl.constraints.controllers.BaseConstraintController", "tracker").get(this) as ConstraintTracker<*>
/**
 * Read by reflection on every access; the !! throws if the field holds null.
 */
val ConstraintTracker<*>.c: Any
    get() = hiddenField("androidx.work.impl.constraints.trackers.ConstraintTracker", "lock").get(this)!!

@Suppress("UNCHECKED_CAST")
val ConstraintTracker<*>.d: MutableSet<Any?>
    get() = hiddenField("androidx.work.impl.constraints.trackers.ConstraintTracker", "listeners").get(this) as MutableSet<Any?>
fun ConstraintTracker<*>.d() = stopTracking()

// Outline of a background node (24): `d` the draw context, `d()` its size packed; Shape `a` = createOutline.
val DrawScope.d: DrawContext get() = drawContext
/**
 * Size packs its two floats into one Long, which Shape.a below turns back into a Size before
 * creating the outline.
 */
fun DrawContext.d(): Long = size.packedValue
fun Shape.a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(Size(size), layoutDirection, density)

/** LayoutInfo.density (26). */
val LayoutInfo.A: Density get() = density

// WorkManagerImpl (27, 28): `b` configuration, `c` database, `e` schedulers; WorkDatabase `o` = runInTransaction.
val WorkManager.b: Configuration get() = (this as WorkManagerImpl).configuration
/**
 * These casts assume the WorkManager is a WorkManagerImpl; any other implementation throws
 * ClassCastException.
 */
val WorkManager.c: WorkDatabase get() = (this as WorkManagerImpl).workDatabase
val WorkManager.e: List<Scheduler> get() = (this as WorkManagerImpl).schedulers
/**
 * Runs body inside one database transaction.
 */
fun WorkDatabase.o(body: Runnable) = runInTransaction(body)

// A bottom sheet's drag state (else): `d` its AnchoredDraggableState, whose `b` is confirmValueChange.
val SheetState.d: AnchoredDraggableState<SheetValue> get() = LibraryInternals.anchoredDraggableState(this)
/**
 * confirmValueChange is the state's callback that decides whether a move to a given sheet value is
 * allowed.
 */
val AnchoredDraggableState<SheetValue>.b: (SheetValue) -> Boolean get() = LibraryInternals.confirmValueChange(this)
