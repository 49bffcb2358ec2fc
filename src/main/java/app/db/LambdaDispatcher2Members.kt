/*
 * Extension members and small wrappers that give LambdaDispatcher2's bodies fixed names for
 * library state. Scroll positions are read live through a LazyListState, and saver data is pulled
 * out through SavedStateInternals. Navigation objects pass through as themselves via impl.
 * Material3 and text composables are called with nullable or packed arguments. Wrappers such as
 * ListScrollPosition, ScatterSlots and EntryStateSaver are created anew on every property read.
 * They hold no values of their own beyond what they capture at construction.
 */
package app.db

import android.os.Bundle
import androidx.collection.ScatterMap
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import compose.material.TextComposable

/*
 * Members that the bodies of LambdaDispatcher2 call under the names of the library code they were
 * copied from, handing on to the real library objects.
 */

/** A lazy list's scroll position (first visible item index and its scroll offset), read through the list state. */
class ListScrollPosition(private val state: LazyListState) {
    /**
     * Each IntState re-reads the list state in its getter instead of holding a number. A saver
     * that reads it later therefore gets the index at that moment.
     */
    val index: IntState = object : IntState {
        override val intValue: Int get() = state.firstVisibleItemIndex
    }

    val scrollOffset: IntState = object : IntState {
        override val intValue: Int get() = state.firstVisibleItemScrollOffset
    }
}

/**
 * Allocates a new wrapper on each read. The wrapper only delegates to this state, so two reads
 * give equal results.
 */
val LazyListState.scrollPosition: ListScrollPosition get() = ListScrollPosition(this)

fun IntState.intValue(): Int = intValue

fun FloatState.floatValue(): Float = floatValue

/** bundleOf() with no entries. */
object Bundles {
    /**
     * JvmStatic lets callers invoke it as a plain static method on Bundles; the bundle returned is
     * empty.
     */
    @JvmStatic
    fun bundleOf(): Bundle = androidx.core.os.bundleOf()
}

/** The composer's current CompositionLocalMap. */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/* SaveableStateHolderImpl's saver (kind 22): the real holder's saved states and registries. */

@Suppress("UNCHECKED_CAST")
val SaveableStateHolder.savedStates: MutableMap<Any?, Map<String, List<Any?>>>
    get() = SavedStateInternals.savedStates(this) as MutableMap<Any?, Map<String, List<Any?>>>

/**
 * The registries field is fetched reflectively and wrapped on each read, so a missing field throws
 * IllegalStateException here.
 */
val SaveableStateHolder.registries: ScatterSlots get() = ScatterSlots(SavedStateInternals.registries(this))

/** The open-addressing tables of a ScatterMap: keys and values by slot, and the metadata words. */
class ScatterSlots(map: ScatterMap<*, *>) {
    // Holds the array references taken at construction, not copies. If the map later replaces its
    // arrays, this object still points at the old ones.
    val keys: Array<Any?> = SavedStateInternals.keys(map)
    val values: Array<Any?> = SavedStateInternals.values(map)
    val metadata: LongArray = SavedStateInternals.metadata(map)
}

/*
 * NavController.saveState (kind 24). The copy reads each object's state through `impl` (the
 * implementation objects of the navigation version it was copied from); here that is the object
 * itself, whose public members, or the controller's internal state, hand on to the same values.
 */

val NavController.impl: NavController get() = this

/**
 * Every read goes through SavedStateInternals, which first fetches the controller's private impl
 * field reflectively.
 */
val NavController.backQueue: kotlin.collections.ArrayDeque<NavBackStackEntry>
    get() = SavedStateInternals.backQueue(this)

val NavController.backStackMap: Map<Int, String?> get() = SavedStateInternals.backStackMap(this)

/**
 * Rebuilt on each read as new SavedBackStackEntry lists, in the order the controller's map
 * iterates.
 */
val NavController.backStackStates: Map<String, List<SavedBackStackEntry>>
    get() = SavedStateInternals.backStackStates(this)

val NavController.deepLinkHandled: Boolean get() = SavedStateInternals.deepLinkHandled(this)

val NavDestination.impl: NavDestination get() = this

val NavBackStackEntry.impl: NavBackStackEntry get() = this

fun NavBackStackEntry.arguments(): Bundle? = arguments

/**
 * A new saver per read; performSave writes the entry's saved state into the bundle it is given.
 */
val NavBackStackEntry.savedStateController: EntryStateSaver get() = EntryStateSaver(this)

/** Writes a back-stack entry's saved state (its SavedStateRegistry) into a bundle. */
class EntryStateSaver(private val entry: NavBackStackEntry) {
    fun performSave(outBundle: Bundle) = entry.saveState(outBundle)
}

/**
 * A saved back-stack entry (NavBackStackEntryState, a class internal to navigation) as its values:
 * the entry id, its destination id, its arguments and its saved state.
 */
class SavedBackStackEntry(val id: String?, val destinationId: Int, val args: Bundle?, val savedState: Bundle?)

val SavedBackStackEntry.impl: SavedBackStackEntry get() = this

/* Vector icons (a2.f_2 is ImageVector.Builder). */

fun a2.f_2.Companion.addPath(
    builder: a2.f_2, pathData: List<PathNode>, fill: Brush?, fillAlpha: Float, strokeAlpha: Float, mask: Int,
) = a2.f_2.a(builder, pathData, fill, fillAlpha, strokeAlpha, mask)

fun a2.f_2.build(): ImageVector = b()

/**
 * PathNode.Close is an object, so this returns that single instance.
 */
val PathNode.Close.INSTANCE: PathNode.Close get() = this

/* Material3. */

val BottomSheetDefaults.INSTANCE: BottomSheetDefaults get() = this

/**
 * BottomSheetDefaults.DragHandle (kind 25). The call no longer carries its default mask, so a null
 * modifier or shape, a zero width or height and a zero colour each stand for the default.
 */
fun BottomSheetDefaults.dragHandle(
    modifier: Modifier?, width: Float, height: Float, shape: Shape?, color: Long, composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    // The handle is a composable lambda invoked directly with the caller's composer and a changed
    // mask of 0, so its theme lookups run in the caller's composition. If either dimension is 0,
    // both are dropped and DragHandle's default size is used. For example, width 32 with height 0
    // gives the default size, not a 32-wide handle.
    val handle: @Composable () -> Unit = {
        val handleShape = shape ?: MaterialTheme.shapes.extraLarge
        val handleColor = if (color == 0L) MaterialTheme.colorScheme.onSurfaceVariant else Color(color.toULong())
        if (width == 0f || height == 0f) {
            DragHandle(modifier ?: Modifier, shape = handleShape, color = handleColor)
        } else {
            DragHandle(modifier ?: Modifier, width.dp, height.dp, handleShape, handleColor)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (handle as (Composer, Int) -> Unit)(composer, 0)
}

/** [TextComposable.text] with the colour as a Color (a colour scheme role) instead of a packed value. */
fun TextComposable.text(
    text: String, modifier: Modifier?, color: Color, autoSize: TextAutoSize?, fontSize: Long,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textAlign: i3.k_2?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = text(
    text, modifier, color.value.toLong(), autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
)
