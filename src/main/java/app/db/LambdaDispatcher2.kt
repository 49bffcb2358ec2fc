/*
 * Implements many unrelated two-argument callbacks behind one function type, and the id fixed at
 * construction chooses which body runs. Most bodies are composable content: they read the composer
 * from p1 and the changed flags from p2, then either emit an icon, text, ad banner, drag handle or
 * nested content, or skip the group. The other bodies save UI state into lists, maps or Bundles,
 * look up a serializer for a class and its type arguments, or compute a retry delay. Vector icons
 * are built on first use and stored in static holder fields, which later calls reuse.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.db

import b1.*
import android.os.Bundle
import app.collections.CollectionHelpers
import app.collections.ContentComposables
import app.common.ArrowDropDownHolder
import app.common.ChevronLeftHolder
import app.common.ListHelpers
import app.common.ResourceHelpers
import androidx.compose.foundation.gestures.Orientation
import app.graphics.Colors
import androidx.compose.ui.graphics.SolidColor
import app.iconcache.RemoveIconHolder
import app.icons.RoundedIconCache
import androidx.compose.runtime.Composer
import app.lambda.ComposerImpl
import app.lambda.Updater
import app.layout.BoxLayouts
import app.misc.MiscHelpers
import app.modules.SerializerModules
import androidx.navigation.NavController
import app.node.UiNodeOps
import app.random.RandomBase
import io.ktor.client.plugins.HttpRequestRetryConfig
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.screens.ComposableLambdas
import app.serializers.SerializerLookup
import app.shape.RoundedShapes
import androidx.compose.foundation.text.TextFieldScrollerPosition
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.ModifierMaterializer
import app.ui2.ColorSchemeLocals
import compose.material.IconComposable
import app.ui2.IconDefaults
import androidx.compose.material3.BottomSheetDefaults
import compose.material.TextComposable
import app.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.self.attendance.R
import `in`.galtania.driftly.ads.UnityBannerAd
import kotlin.math.min
import kotlin.math.pow
import kotlin.reflect.KClass
import parsing.FirstItemGetter
import androidx.compose.foundation.lazy.LazyListState

/**
 * Several two-argument lambdas merged into one class; [id] selects the body that runs.
 */
class LambdaDispatcher2(
    @JvmField val id: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte
) : (Any?, Any?) -> Any? {

    // The argument is ignored; this form always runs body 19.
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this(19, 0)

    // Retry delay body.
    constructor(@Suppress("UNUSED_PARAMETER") config: HttpRequestRetryConfig) : this(18, 0)

    /**
     * Dispatches on id. Each branch casts p1 and p2 to the types it expects, so a caller that
     * passes the wrong types for a given id gets a ClassCastException rather than a null result.
     * Composable branches return Unit, and the state savers return a list, map, Bundle or null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        0 -> {
            // Saves the list position as [index, offset], for example [12, 40] when item 12 is
            // scrolled by 40. p1 is not read.
            val state = p2 as LazyListState
            ListHelpers.listOf(
                state.scrollPosition.index.intValue(),
                state.scrollPosition.scrollOffset.intValue()
            )
        }

        1 -> {
            // An empty map becomes null, so a registry with nothing to save contributes no entry.
            val map = (p2 as SaveableStateRegistry).performSave()
            if (!map.isEmpty()) map else null
        }

        2 -> {
            // This is the composable callback shape: p1 is the composer and p2 the changed bit
            // flags. shouldExecute gets the low bit and whether the low two bits differ from 2.
            // For changed = 2 the second flag is false; for changed = 3 the low bit is 1 and the
            // second flag is true. When shouldExecute returns false, skipToGroupEnd skips the
            // group. Every composable branch below repeats this pattern.
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val modifier = androidx.compose.foundation.layout.c_2.i(EmptyModifier.INSTANCE, IconDefaults.size)
                // The icon is built once and cached in a static holder. Later calls find it
                // non-null and skip the path building, so within one process a cached icon is
                // never rebuilt.
                var icon = ChevronLeftHolder.chevronLeft
                if (icon == null) {
                    // Builds the path into a builder named after the icon. addPath attaches the
                    // nodes with a black solid fill, and the built image is then stored in the
                    // cache field.
                    val builder = a2.f_2("Rounded.ChevronLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidColor(Colors.BLACK)
                    val path = PathBuilder(0)
                    path.moveTo(14.71f, 6.71f)
                    path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                    path.lineTo(8.71f, 11.3f)
                    path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                    path.lineToRelative(4.59f, 4.59f)
                    path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                    path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                    path.lineTo(10.83f, 12.0f)
                    path.lineToRelative(3.88f, -3.88f)
                    path.curveToRelative(0.39f, -0.39f, 0.38f, -1.03f, 0.0f, -1.41f)
                    path.close()
                    a2.f_2.addPath(builder, path.nodes, fill, 1.0f, 1.0f, 14336)
                    icon = builder.build()
                    ChevronLeftHolder.chevronLeft = icon
                }
                IconComposable.icon(icon, "Previous", modifier, 0L, composer, 48, 8)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        3 -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val modifier = androidx.compose.foundation.layout.c_2.i(EmptyModifier.INSTANCE, IconDefaults.size)
                // Uses the same build-once cache as the left chevron, stored in
                // RoundedIconCache.replay.
                var icon = RoundedIconCache.replay
                if (icon == null) {
                    val builder = a2.f_2("Rounded.Replay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidColor(Colors.BLACK)
                    val path = PathBuilder(0)
                    path.moveTo(12.0f, 5.0f)
                    path.verticalLineTo(2.21f)
                    path.curveToRelative(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f)
                    path.lineToRelative(-3.8f, 3.79f)
                    path.curveToRelative(-0.2f, 0.2f, -0.2f, 0.51f, 0.0f, 0.71f)
                    path.lineToRelative(3.79f, 3.79f)
                    path.curveToRelative(0.32f, 0.31f, 0.86f, 0.09f, 0.86f, -0.36f)
                    path.verticalLineTo(7.0f)
                    path.curveToRelative(3.73f, 0.0f, 6.68f, 3.42f, 5.86f, 7.29f)
                    path.curveToRelative(-0.47f, 2.27f, -2.31f, 4.1f, -4.57f, 4.57f)
                    path.curveToRelative(-3.57f, 0.75f, -6.75f, -1.7f, -7.23f, -5.01f)
                    path.curveToRelative(-0.07f, -0.48f, -0.49f, -0.85f, -0.98f, -0.85f)
                    path.curveToRelative(-0.6f, 0.0f, -1.08f, 0.53f, -1.0f, 1.13f)
                    path.curveToRelative(0.62f, 4.39f, 4.8f, 7.64f, 9.53f, 6.72f)
                    path.curveToRelative(3.12f, -0.61f, 5.63f, -3.12f, 6.24f, -6.24f)
                    path.curveTo(20.84f, 9.48f, 16.94f, 5.0f, 12.0f, 5.0f)
                    path.close()
                    a2.f_2.addPath(builder, path.nodes, fill, 1.0f, 1.0f, 14336)
                    icon = builder.build()
                    RoundedIconCache.replay = icon
                }
                IconComposable.icon(icon, "Reset", modifier, 0L, composer, 48, 8)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        4 -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val modifier = androidx.compose.foundation.layout.c_2.i(EmptyModifier.INSTANCE, IconDefaults.size)
                // Uses the same build-once cache, stored in ListHelpers.chevronRight.
                var icon = ListHelpers.chevronRight
                if (icon == null) {
                    val builder = a2.f_2("Rounded.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidColor(Colors.BLACK)
                    val path = PathBuilder(0)
                    path.moveTo(9.29f, 6.71f)
                    path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                    path.lineTo(13.17f, 12.0f)
                    path.lineToRelative(-3.88f, 3.88f)
                    path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                    path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                    path.lineToRelative(4.59f, -4.59f)
                    path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                    path.lineTo(10.7f, 6.7f)
                    path.curveToRelative(-0.38f, -0.38f, -1.02f, -0.38f, -1.41f, 0.01f)
                    path.close()
                    a2.f_2.addPath(builder, path.nodes, fill, 1.0f, 1.0f, 14336)
                    icon = builder.build()
                    ListHelpers.chevronRight = icon
                }
                IconComposable.icon(icon, "Next", modifier, 0L, composer, 48, 8)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        5 -> {
            val clazz = p1 as KClass<*>
            val types = p2 as List<*>
            // Resolves serializers for every type argument. The !! makes a null result throw
            // NullPointerException instead of letting this body return null.
            val serializers = SerializerLookup.serializersForParameters(SerializerModules.EMPTY, types, true)!!
            // Returns null when no parametrized serializer is found for clazz, and the caller
            // receives that null directly.
            SerializerLookup.parametrizedSerializerOrNull(clazz, serializers, FirstItemGetter(0, types))
        }

        6 -> {
            val clazz = p1 as KClass<*>
            val types = p2 as List<*>
            val serializers = SerializerLookup.serializersForParameters(SerializerModules.EMPTY, types, true)!!
            // Does the same lookup as body 5, but with FirstItemGetter(1, types) in place of index
            // 0.
            val serializer = SerializerLookup.parametrizedSerializerOrNull(clazz, serializers, FirstItemGetter(1, types))
            // A found serializer is wrapped by MiscHelpers.nullable, while a miss still yields
            // null.
            if (serializer != null) MiscHelpers.nullable(serializer) else null
        }

        7 -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                var icon = ArrowDropDownHolder.arrowDropDown
                if (icon == null) {
                    val builder = a2.f_2("Rounded.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidColor(Colors.BLACK)
                    // Unlike the PathBuilder icons, this one lists PathNode objects directly. The
                    // list is preallocated for 32 nodes, though 8 are added.
                    val nodes = ArrayList<PathNode>(32)
                    nodes.add(PathNode.MoveTo(8.71f, 11.71f))
                    nodes.add(PathNode.RelativeLineTo(2.59f, 2.59f))
                    nodes.add(PathNode.RelativeCurveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f))
                    nodes.add(PathNode.RelativeLineTo(2.59f, -2.59f))
                    nodes.add(PathNode.RelativeCurveTo(0.63f, -0.63f, 0.18f, -1.71f, -0.71f, -1.71f))
                    nodes.add(PathNode.HorizontalTo(9.41f))
                    nodes.add(PathNode.RelativeCurveTo(-0.89f, 0.0f, -1.33f, 1.08f, -0.7f, 1.71f))
                    nodes.add(PathNode.Close.INSTANCE)
                    a2.f_2.addPath(builder, nodes, fill, 1.0f, 1.0f, 14336)
                    icon = builder.build()
                    ArrowDropDownHolder.arrowDropDown = icon
                }
                // No modifier is built for this icon; null is passed in its place.
                IconComposable.icon(icon, "Dropdown icon", null, 0L, composer, 48, 12)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        8 -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Ids 8, 9 and 15 share this text body. Only the string resource differs (month,
                // year, clear); the remaining arguments are the same nulls and zeros.
                TextComposable.text(
                    ResourceHelpers.stringResource(R.string.month, composer), null, 0L, null, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        9 -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                TextComposable.text(
                    ResourceHelpers.stringResource(R.string.year, composer), null, 0L, null, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        10 -> {
            // Saves the text field scroller as [offset, isVertical]. A vertical field scrolled to
            // 30.5 gives [30.5, true], and a horizontal one gives false in the second place.
            val position = p2 as TextFieldScrollerPosition
            ListHelpers.listOf(
                position.offsetState.floatValue(),
                position.orientationState.value == Orientation.Vertical
            )
        }

        11 -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Reads the current color scheme from the composition local and draws the present
                // label in onPrimary. Bodies 12, 13 and 14 do the same lookup, with onError for
                // the absent pair.
                TextComposable.text(
                    ResourceHelpers.stringResource(R.string.present, composer), null,
                    composer.consume(ColorSchemeLocals.localColorScheme).onPrimary, null, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        12 -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The present icon comes from ResourceHelpers.presentIcon() and takes the same
                // onPrimary color as the text in body 11.
                IconComposable.icon(
                    ResourceHelpers.presentIcon(), "Present", null,
                    composer.consume(ColorSchemeLocals.localColorScheme).onPrimary, composer, 48, 4
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        13 -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                TextComposable.text(
                    ResourceHelpers.stringResource(R.string.absent, composer), null,
                    composer.consume(ColorSchemeLocals.localColorScheme).onError, null, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        14 -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The absent icon comes from CollectionHelpers rather than ResourceHelpers, and
                // takes onError like the text in body 13.
                IconComposable.icon(
                    CollectionHelpers.absentIcon(), "Absent", null,
                    composer.consume(ColorSchemeLocals.localColorScheme).onError, composer, 48, 4
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        15 -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                TextComposable.text(
                    ResourceHelpers.stringResource(R.string.clear, composer), null, 0L, null, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        16 -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Cached like the other vector icons. Its content description reuses the clear
                // string that body 15 shows as text.
                var icon = RemoveIconHolder.remove
                if (icon == null) {
                    val builder = a2.f_2("Rounded.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidColor(Colors.BLACK)
                    val nodes = ArrayList<PathNode>(32)
                    nodes.add(PathNode.MoveTo(18.0f, 13.0f))
                    nodes.add(PathNode.HorizontalTo(6.0f))
                    nodes.add(PathNode.RelativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f))
                    nodes.add(PathNode.RelativeReflectiveCurveTo(0.45f, -1.0f, 1.0f, -1.0f))
                    nodes.add(PathNode.RelativeHorizontalTo(12.0f))
                    nodes.add(PathNode.RelativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f))
                    nodes.add(PathNode.RelativeReflectiveCurveTo(-0.45f, 1.0f, -1.0f, 1.0f))
                    nodes.add(PathNode.Close.INSTANCE)
                    a2.f_2.addPath(builder, nodes, fill, 1.0f, 1.0f, 14336)
                    icon = builder.build()
                    RemoveIconHolder.remove = icon
                }
                // Tinted with onSurface. Unlike the other built icons here, its description comes
                // from a string resource.
                IconComposable.icon(
                    icon, ResourceHelpers.stringResource(R.string.clear, composer), null,
                    composer.consume(ColorSchemeLocals.localColorScheme).onSurface, composer, 0, 4
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Request modifier that leaves the request unchanged.
        17 -> Unit

        18 -> {
            val retry = p2 as Int
            // Exponential backoff of 2^(retry-1) seconds, capped at 60000 ms. retry = 1 gives
            // 1000, retry = 3 gives 4000, and retry = 7 would give 64000, so it is cut to 60000.
            // retry = 0 gives 500, because pow accepts the negative exponent. The random part is
            // added after the cap, so the result can exceed 60000. p1 is not read.
            val delay = min((2.0.pow(retry - 1) * 1000L).toLong(), 60000L)
            // Plus a random 0 until 1000 ms, as ktor's exponentialDelay adds.
            RandomBase.system.nextLongDefault() + delay
        }

        19 -> {
            // Ignores p2 and passes a fixed flag value through Updater.updateChangedFlags. p1 is
            // cast to Composer rather than ComposerImpl.
            MiscHelpers.screenContent(Updater.updateChangedFlags(7), p1 as Composer)
            Unit
        }

        20 -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Delegates to ContentComposables.content with a null first argument and zero
                // flags.
                ContentComposables.content(null, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        21 -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Shows the UnityBannerAd composable with null arguments; nothing else is laid out
                // around it in this body.
                UnityBannerAd(null, null, composer, 0, 3)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        22 -> {
            // Saves every child registry of a SaveableStateHolder into its savedStates map, then
            // returns that map, or null when it is empty.
            val holder = p2 as SaveableStateHolder
            val savedStates = holder.savedStates
            val registries = holder.registries
            val keys = registries.keys
            val values = registries.values
            val metadata = registries.metadata
            // The metadata array holds one control byte per slot, eight per Long. lastGroup is the
            // second-to-last index, so the final Long is never scanned. A metadata array of size 1
            // gives -1, and the walk is skipped.
            val lastGroup = metadata.size - 2
            // Walks the scatter map's metadata groups and visits every occupied slot.
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // The mask keeps each byte's high bit. The whole group is skipped only when
                    // every byte has its high bit set and its low bit clear; none of those bytes
                    // can pass the occupied check below.
                    if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Scans 8 slots per group, except the last group, which gets 7. For group
                        // < lastGroup the difference is negative, its inverse is non-negative, and
                        // the shift yields 0. For group == lastGroup the inverse is -1, and the
                        // shift yields 1.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A control byte below 128 (high bit clear) marks an occupied slot.
                            // The shift by 8 at the end of each pass brings the next slot's byte
                            // down.
                            if ((slots and 0xffL) < 128L) {
                                // Slot index is group * 8 + slot, so group 2, slot 5 gives 21. The
                                // same index reads both keys and values.
                                val index = (group shl 3) + slot
                                val key = keys[index]
                                val saved = (values[index] as SaveableStateRegistry).performSave()
                                // A registry that now saves nothing has its old entry removed, so
                                // no stale state stays under that key.
                                if (saved.isEmpty()) {
                                    savedStates.remove(key)
                                } else {
                                    savedStates[key] = saved
                                }
                            }
                            slots = slots shr 8
                        }
                        // Only the last group yields fewer than 8 slots, so this break ends the
                        // walk right after it.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    // Also ends the walk when the last group was skipped as having no occupied
                    // slot.
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
            // Returns null instead of an empty map, the same convention as body 1.
            if (!savedStates.isEmpty()) savedStates else null
        }

        // Identity: returns the second argument unchanged and ignores the first.
        23 -> p2

        24 -> {
            // Writes NavController state into a Bundle that is created only when a section below
            // has something to store. If no section writes, the result is null.
            val controller = p2 as NavController
            val impl = controller.impl
            val backStackStates = impl.backStackStates
            val backQueue = impl.backQueue
            val backStackMap = impl.backStackMap
            var savedState: Bundle? = null
            val navigatorNames = ArrayList<String>()
            // navigatorState is created here but is attached to savedState only when
            // navigatorNames has entries.
            val navigatorState = Bundles.bundleOf()
            for (entry in CollectionHelpers.toMap(impl.navigatorProvider.navigators).entries) {
                // Navigators keep no state of their own, so no name is added here.
            }
            if (!navigatorNames.isEmpty()) {
                savedState = Bundles.bundleOf()
                ResourceHelpers.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                ResourceHelpers.putSavedState(savedState, "android-support-nav:controller:navigatorState", navigatorState)
            }
            // Each back queue entry becomes its own Bundle, in queue order, holding the id,
            // destination id, arguments and the entry's saved state.
            if (!backQueue.isEmpty()) {
                if (savedState == null) {
                    savedState = Bundles.bundleOf()
                }
                val backStack = ArrayList<Bundle>()
                for (entry in backQueue) {
                    val destinationId = entry.destination.impl.id
                    val entryId = entry.id
                    val entryImpl = entry.impl
                    var args = entryImpl.arguments()
                    val entrySavedState = Bundles.bundleOf()
                    // The entry's savedStateController writes into a fresh Bundle, which is nested
                    // under the saved-state key below.
                    entryImpl.savedStateController.performSave(entrySavedState)
                    val entryState = Bundles.bundleOf()
                    ResourceHelpers.putString("nav-entry-state:id", entryId, entryState)
                    entryState.putInt("nav-entry-state:destination-id", destinationId)
                    // Missing arguments are stored as an empty Bundle, so the args key is always
                    // present in an entry Bundle.
                    if (args == null) {
                        args = Bundles.bundleOf()
                    }
                    ResourceHelpers.putSavedState(entryState, "nav-entry-state:args", args)
                    ResourceHelpers.putSavedState(entryState, "nav-entry-state:saved-state", entrySavedState)
                    backStack.add(entryState)
                }
                // The per-entry Bundles are stored together as one parcelable ArrayList under the
                // back stack key.
                savedState.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
            }
            if (!backStackMap.isEmpty()) {
                if (savedState == null) {
                    savedState = Bundles.bundleOf()
                }
                // Destination ids and back stack ids go into two parallel collections, filled in
                // the map's iteration order, so position i in one pairs with position i in the
                // other. A null back stack id is replaced rather than dropped, so both keep the
                // same length.
                val destIds = IntArray(backStackMap.size)
                val ids = ArrayList<String>()
                var index = 0
                for ((destId, backStackId) in backStackMap) {
                    destIds[index] = destId
                    ids.add(backStackId ?: "")
                    index++
                }
                savedState.putIntArray("android-support-nav:controller:backStackDestIds", destIds)
                ResourceHelpers.putStringList(savedState, "android-support-nav:controller:backStackIds", ids)
            }
            if (!backStackStates.isEmpty()) {
                if (savedState == null) {
                    savedState = Bundles.bundleOf()
                }
                val stateIds = ArrayList<String>()
                // Each saved back stack gets its own key, made by appending its id. The id list
                // written after the loop records which of those keys exist.
                for ((stateId, states) in backStackStates) {
                    stateIds.add(stateId)
                    val stateBundles = ArrayList<Bundle>()
                    for (state in states) {
                        val stateImpl = state.impl
                        val entryState = Bundles.bundleOf()
                        ResourceHelpers.putString("nav-entry-state:id", stateImpl.id, entryState)
                        entryState.putInt("nav-entry-state:destination-id", stateImpl.destinationId)
                        var args = stateImpl.args
                        if (args == null) {
                            args = Bundles.bundleOf()
                        }
                        ResourceHelpers.putSavedState(entryState, "nav-entry-state:args", args)
                        ResourceHelpers.putSavedState(entryState, "nav-entry-state:saved-state", stateImpl.savedState)
                        stateBundles.add(entryState)
                    }
                    savedState.putParcelableArrayList("android-support-nav:controller:backStackStates:$stateId", stateBundles)
                }
                ResourceHelpers.putStringList(savedState, "android-support-nav:controller:backStackStates", stateIds)
            }
            // The flag is written only when true, so a false value leaves no key in the Bundle.
            if (controller.deepLinkHandled) {
                if (savedState == null) {
                    savedState = Bundles.bundleOf()
                }
                savedState.putBoolean("android-support-nav:controller:deepLinkHandled", controller.deepLinkHandled)
            }
            // Stays null unless at least one section above created the Bundle.
            savedState
        }

        25 -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Emits the Material3 bottom sheet drag handle. Body 26 draws its own handle-style
                // bar through drawSeparator instead.
                BottomSheetDefaults.INSTANCE.dragHandle(null, 0.0f, 0.0f, null, 0L, composer, 196608)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        26 -> drawSeparator(p1, p2)

        27 -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Forwards 0 as the changed flags, not this call's changed value.
                val changedFlags = 0
                ComposableLambdas.content.invoke(composer, changedFlags)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        28 -> drawEditIcon(p1, p2)

        else -> {
            val changed = p2 as Int
            val composer = p1 as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                var icon = RoundedIconCache.delete
                if (icon == null) {
                    val builder = a2.f_2("Rounded.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidColor(Colors.BLACK)
                    val path = PathBuilder(0)
                    path.moveTo(6.0f, 19.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(8.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.verticalLineTo(9.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.horizontalLineTo(8.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(10.0f)
                    path.close()
                    path.moveTo(18.0f, 4.0f)
                    path.horizontalLineToRelative(-2.5f)
                    path.lineToRelative(-0.71f, -0.71f)
                    path.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f)
                    path.horizontalLineTo(9.91f)
                    path.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f)
                    path.lineTo(8.5f, 4.0f)
                    path.horizontalLineTo(6.0f)
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                    path.horizontalLineToRelative(12.0f)
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                    path.close()
                    a2.f_2.addPath(builder, path.nodes, fill, 1.0f, 1.0f, 14336)
                    icon = builder.build()
                    RoundedIconCache.delete = icon
                }
                IconComposable.icon(icon, null, null, 0L, composer, 48, 12)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }

    // Centered drag handle bar inside a full-width box.
    private fun drawSeparator(p1: Any?, p2: Any?): Any {
        // Emits one layout node by hand. It starts a reusable node, creates it when inserting or
        // reuses the existing one, then applies the measure policy, composition locals, key hash
        // and modifier, draws the child and calls end(true). The setters act on the node opened by
        // startReusableNode, so they must stay between that call and composer.end.
        val changed = p2 as Int
        val composer = p1 as ComposerImpl
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.a, 0.0f, 12, 1)
            val measurePolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false)
            val keyHash = composer.compositeKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = UiNodeOps.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, UiNodeOps.setMeasurePolicy, measurePolicy)
            Updater.set(composer, UiNodeOps.setCompositionLocals, localMap)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged hash causes no update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                androidx.datastore.preferences.protobuf.g_2.q(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(composer, UiNodeOps.setModifier, materialized)
            // The inner box's modifier combines onSurfaceVariant at 0.4 alpha with
            // RoundedShapes.of(2), and the measure policy above centers it.
            BoxLayouts.box(
                androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.n(EmptyModifier.INSTANCE, 40),
                        4
                    ),
                    Colors.withAlpha(
                        composer.consume(ColorSchemeLocals.localColorScheme).onSurfaceVariant,
                        0.4f
                    ),
                    RoundedShapes.of(2)
                ),
                composer,
                0
            )
            // Closes the node opened by startReusableNode. It is reached only in the executing
            // branch, which matches where the node was started.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the edit icon with the same build-once cache as the other vector icons, here stored in
     * ResourceHelpers.editIcon. The path has two closed subpaths, and the icon has no description
     * and no modifier.
     */
    private fun drawEditIcon(p1: Any?, p2: Any?): Any {
        val changed = p2 as Int
        val composer = p1 as ComposerImpl
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var icon = ResourceHelpers.editIcon
            if (icon == null) {
                val builder = a2.f_2("Rounded.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidColor(Colors.BLACK)
                val path = PathBuilder(0)
                path.moveTo(3.0f, 17.46f)
                path.verticalLineToRelative(3.04f)
                path.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f)
                path.horizontalLineToRelative(3.04f)
                path.curveToRelative(0.13f, 0.0f, 0.26f, -0.05f, 0.35f, -0.15f)
                path.lineTo(17.81f, 9.94f)
                path.lineToRelative(-3.75f, -3.75f)
                path.lineTo(3.15f, 17.1f)
                path.curveToRelative(-0.1f, 0.1f, -0.15f, 0.22f, -0.15f, 0.36f)
                path.close()
                path.moveTo(20.71f, 7.04f)
                path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                path.lineToRelative(-2.34f, -2.34f)
                path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                path.lineToRelative(-1.83f, 1.83f)
                path.lineToRelative(3.75f, 3.75f)
                path.lineToRelative(1.83f, -1.83f)
                path.close()
                a2.f_2.addPath(builder, path.nodes, fill, 1.0f, 1.0f, 14336)
                icon = builder.build()
                ResourceHelpers.editIcon = icon
            }
            IconComposable.icon(icon, null, null, 0L, composer, 48, 12)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
