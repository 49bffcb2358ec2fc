/*
 * SwitchLambda is one Function1 whose tag picks one of many unrelated small bodies. Each body
 * casts receiver and capture to the types it needs and may use the call argument p1 as well. The
 * branches cover several kinds of work: recording reads, shutting down a runner, resolving and
 * caching typefaces, registering effects that return Disposer objects, and copying TLS settings.
 * Others set navigation options, swap lifecycle observers, write preferences, run DAO writes on a
 * SQLite connection, build lazy list content, and cancel posted work. If a tag is paired with
 * objects of the wrong types, the cast at the top of that branch throws ClassCastException.
 */
package app.lambda

import android.content.Context
import android.graphics.Typeface
import androidx.lifecycle.LifecycleOwner
import app.adapter.SubjectUpdateAdapter
import app.cache.TypefaceLoadCache
import app.composable.ComposableBlock
import androidx.compose.foundation.lazy.LazyListScope
import app.db.AttendanceDao
import app.db.ScheduleDao
import app.attendance.db.SubjectDao
import app.dialog.DialogController
import app.dispatch.MainDispatcher
import app.dividers.Dividers
import app.effect.Disposer
import app.effect.RegistryHolder
import schedule.model.AttendanceEntity
import app.model.ClassSchedule
import schedule.model.SubjectEntity
import app.events.SettingsEvent
import app.font.AsyncResult
import app.font.AsyncTypefaceResult
import app.font.CacheEntry
import app.font.CacheKey
import androidx.compose.ui.text.font.FontListFontFamily
import app.font.FontResolver
import androidx.compose.ui.text.font.Font
import app.font.ImmutableResult
import androidx.compose.ui.text.font.GenericFontFamily
import app.font.PlatformTypefaces
import app.font.TypefaceRequest
import app.font.TypefaceResult
import androidx.compose.ui.text.font.FontWeight
import androidx.datastore.preferences.core.MutablePreferences
import app.keys.SettingKey
import app.interaction.PressTracker
import app.listitems.ItemContent
import app.lists.ListFooter
import app.lists.ListRows
import androidx.collection.LruCache
import androidx.collection.MutableScatterMap
import app.nav.AppNavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import app.nav.NavOptionsSpec
import app.navhost.EmptyEffectResult
import app.navhost.NavEntryState
import app.navigation.LifecycleCallbacks
import app.navutil.NavSteps
import app.attendance.dialog.ComposeContentLambda
import app.rows.ItemTypes
import app.saveable.SaveableEntry
import app.saveable.SaveableRegistry
import app.shared.StatementUtils
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.sqlite.SQLiteConnection
import io.ktor.network.tls.TLSConfigBuilder
import app.transition.AnimationEntry
import app.transition.AnimationGroup
import app.transition.AnimationHandle
import app.transition.GroupEffectResult
import app.transition.VisibilityEntry
import app.transition.VisibilityTracker
import app.ui2.ContentLambda2
import app.util.Utils
import app.viewmodel.ItemActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.TreeMap
import java.util.concurrent.CancellationException
import io.ktor.client.engine.HttpClientEngine
import kotlinx.coroutines.channels.SendChannel
import androidx.compose.runtime.State

/**
 * Tag must match the types held in receiver and capture. Values outside 0 to 28 reach the final
 * branch, which expects a MainDispatcher and a Runnable.
 */
class SwitchLambda(
    val tag: Int,
    val receiver: Any,
    val capture: Any?,
) : Function1<Any?, Any?> {
    /**
     * Each call evaluates exactly one branch. The value it returns is either Unit, a result object
     * or a Disposer built from this instance's receiver and capture.
     */
    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> {
            // Tag 0 records p1 as read on the receiver, and also on the capture when one is
            // present.
            val handler = receiver as SettingsClassScheduleHandler
            val schedule = capture as SettingsClassScheduleHandler?
            handler.recordRead(p1)
            // A null capture skips the second record, so only the receiver sees the read.
            schedule?.recordRead(p1)
            Unit
        }

        1 -> {
            // Tag 1 stores the close cause and moves the runner to ShutDown. Both happen inside
            // runner.lock, so another thread holding that lock never sees one change without the
            // other.
            val runner = receiver as Runner
            val cause = capture as Throwable?
            val runnerCause = p1 as Throwable?
            synchronized(runner.lock) {
                // A cancellation of the runner is not worth keeping next to the original cause
                if (cause != null && runnerCause != null && runnerCause !is CancellationException) {
                    // Throwable.addSuppressed keeps the runner's own failure attached to the
                    // original cause, so both appear in the stack trace.
                    cause.addSuppressed(runnerCause)
                }
                // The cause is stored even when it is null.
                runner.closeCause = cause
                runner.state.update(null, RunnerState.ShutDown)
            }
            Unit
        }

        2 -> {
            // Tag 2 resolves a typeface for the captured request. A font list family goes through
            // weight and style matching and then the load cache. Any other family goes to the
            // platform typefaces at the end. p1 is the completion callback handed on to an async
            // result.
            val resolver = receiver as FontResolver
            val request = capture as TypefaceRequest
            val onAsyncCompletion = p1 as Function1<*, *>
            val fontListAdapter = resolver.fontListAdapter
            val fontLoader = resolver.fontLoader
            val fallbackTypeface = resolver.fallbackTypeface
            val family = request.fontFamily
            var result: Any?
            if (family !is FontListFontFamily) {
                result = null
            } else {
                var fonts: List<Font> = family.fonts
                val weight = request.fontWeight
                val style = request.fontStyle
                // The first attempt keeps only fonts whose weight and style both equal the
                // request.
                var matching = fonts.filter { it.weight == weight && it.style.value == style }
                // With no exact match, the search narrows to fonts of the same style if any exist.
                // Otherwise it keeps every font, so a weight can still be chosen across styles.
                if (matching.isEmpty()) {
                    val styleMatches = fonts.filter { it.style.value == style }
                    if (styleMatches.isNotEmpty()) {
                        fonts = styleMatches
                    }
                    val target = weight.value
                    // Requests lighter than normal (value 400) prefer the nearest lighter weight.
                    // For a request of 300 with fonts at 200 and 500, below becomes 200 and is
                    // chosen. With fonts at 500 and 700 only, below stays null and 500 is chosen.
                    if (weight.compare(FontWeight.NORMAL) < 0) {
                        // Light request: prefer the closest lighter weight
                        var below: FontWeight? = null
                        var above: FontWeight? = null
                        for (font in fonts) {
                            val candidate = font.weight
                            val value = candidate.value
                            if (value < target) {
                                if (below == null || value > below.value) {
                                    below = candidate
                                }
                            } else if (value > target) {
                                if (above == null || value < above.value) {
                                    above = candidate
                                }
                            } else {
                                // An exact weight value sets both candidates and ends the scan, so
                                // either choice below picks it.
                                below = candidate
                                above = candidate
                                break
                            }
                        }
                        // If fonts is empty, chosen is null, no font matches, and the request
                        // falls through to the fallback typeface.
                        val chosen = below ?: above
                        matching = fonts.filter { it.weight == chosen }
                    } else {
                        val medium = FontWeight.MEDIUM
                        // Requests heavier than medium (value 500) prefer the nearest heavier
                        // weight. For 600 with fonts at 400 and 800, 800 is chosen. With only 400
                        // and 500, above stays null and 500 is chosen.
                        if (weight.compare(medium) > 0) {
                            // Bold request: prefer the closest heavier weight
                            var below: FontWeight? = null
                            var above: FontWeight? = null
                            for (font in fonts) {
                                val candidate = font.weight
                                val value = candidate.value
                                if (value < target) {
                                    if (below == null || value > below.value) {
                                        below = candidate
                                    }
                                } else if (value > target) {
                                    if (above == null || value < above.value) {
                                        above = candidate
                                    }
                                } else {
                                    below = candidate
                                    above = candidate
                                    break
                                }
                            }
                            val chosen = above ?: below
                            matching = fonts.filter { it.weight == chosen }
                        } else {
                            // Regular request: first look up to the medium weight, then above it
                            var below: FontWeight? = null
                            var above: FontWeight? = null
                            for (font in fonts) {
                                val candidate = font.weight
                                // This first pass ignores every font heavier than 500. For a
                                // request of 400 with fonts at 300, 500 and 700, it sees only 300
                                // and 500 and picks 500 as the nearest heavier weight.
                                if (candidate.value <= medium.value) {
                                    val value = candidate.value
                                    if (value < target) {
                                        if (below == null || value > below.value) {
                                            below = candidate
                                        }
                                    } else if (value > target) {
                                        if (above == null || value < above.value) {
                                            above = candidate
                                        }
                                    } else {
                                        below = candidate
                                        above = candidate
                                        break
                                    }
                                }
                            }
                            val chosen = above ?: below
                            matching = fonts.filter { it.weight == chosen }
                            // Reached when no font weighs 500 or less. The second pass then looks
                            // at weights of 500 and up, nearest heavier first. For 400 with fonts
                            // at 600 and 900 only, it picks 600.
                            if (matching.isEmpty()) {
                                val lowerBound = FontWeight.MEDIUM
                                var heavierBelow: FontWeight? = null
                                var heavierAbove: FontWeight? = null
                                for (font in fonts) {
                                    val candidate = font.weight
                                    if (candidate.value >= lowerBound.value) {
                                        val value = candidate.value
                                        if (value < target) {
                                            if (heavierBelow == null || value > heavierBelow.value) {
                                                heavierBelow = candidate
                                            }
                                        } else if (value > target) {
                                            if (heavierAbove == null || value < heavierAbove.value) {
                                                heavierAbove = candidate
                                            }
                                        } else {
                                            heavierBelow = candidate
                                            heavierAbove = candidate
                                            break
                                        }
                                    }
                                }
                                val heavierChosen = heavierAbove ?: heavierBelow
                                matching = fonts.filter { it.weight == heavierChosen }
                            }
                        }
                    }
                }
                // The LRU result cache is checked first and the permanent map second. Any entry
                // found counts as a hit, even one that holds a null typeface.
                val cache: TypefaceLoadCache = fontListAdapter.cache
                val loaded: Pair<List<*>?, Any?>
                if (matching.size > 0) {
                    val font = matching[0]
                    var typeface: Any? = null
                    var cached = false
                    synchronized(cache.lock) {
                        val key = CacheKey(font)
                        var entry = (cache.resultCache as LruCache<Any, Any>).get(key) as CacheEntry?
                        if (entry == null) {
                            entry = (cache.permanentCache as MutableScatterMap<Any, Any>).get(key) as CacheEntry?
                        }
                        if (entry != null) {
                            typeface = entry.value
                            cached = true
                        }
                    }
                    // On a miss the font is loaded outside the lock, so other threads can read the
                    // cache meanwhile. A load that throws is replaced by the request's fallback
                    // typeface.
                    if (!cached) {
                        typeface = try {
                            fontLoader.load(font)
                        } catch (e: Exception) {
                            fallbackTypeface.invoke(request)
                        }
                        val key = CacheKey(font)
                        synchronized(cache.lock) {
                            // A null typeface goes into the permanent map, which is not evicted
                            // like the LRU. Because both caches are read before loading, later
                            // requests for that font hit this entry and skip the load.
                            if (typeface == null) {
                                (cache.permanentCache as MutableScatterMap<Any, Any>).set(key, CacheEntry(null))
                            } else {
                                (cache.resultCache as LruCache<Any, Any>).put(key, CacheEntry(typeface))
                            }
                        }
                    }
                    // A null typeface, whether cached or just loaded, is replaced by the fallback
                    // before synthesis.
                    val resolved = if (typeface == null) fallbackTypeface.invoke(request) else typeface
                    // Utils.synthesize receives the requested weight and style together with the
                    // matched font and the typeface to use.
                    val synthesized = Utils.synthesize(request.synthesis, resolved, font, request.fontWeight, request.fontStyle)
                    loaded = Pair(null, synthesized)
                } else {
                    val fallback = fallbackTypeface.invoke(request)
                    loaded = Pair(null, fallback)
                }
                val pending = loaded.first
                val initial = loaded.second
                if (pending == null) {
                    // With nothing pending, the typeface is wrapped as a finished result.
                    result = ImmutableResult(initial, true)
                } else {
                    val asyncTypeface = AsyncTypefaceResult(pending, initial, request, fontListAdapter.cache, onAsyncCompletion, fontLoader)
                    fontListAdapter.scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        asyncTypeface.load()
                    }
                    result = AsyncResult(asyncTypeface)
                }
            }
            // Null and Default families use createDefault. Generic families use createNamed. Any
            // other family type throws IllegalStateException.
            if (result == null) {
                val typefaces = resolver.platformResolver.typefaces as PlatformTypefaces
                val platformFamily = request.fontFamily
                val platformStyle = request.fontStyle
                val platformWeight = request.fontWeight
                val platformResult: ImmutableResult? = if (platformFamily == null || platformFamily == androidx.compose.ui.text.font.FontFamily.Default) {
                    // createDefault takes style before weight, while createNamed takes weight
                    // before style.
                    val typeface: Typeface = typefaces.createDefault(platformStyle, platformWeight)
                    ImmutableResult(typeface, true)
                } else if (platformFamily is GenericFontFamily) {
                    val typeface: Typeface = typefaces.createNamed(platformFamily, platformWeight, platformStyle)
                    ImmutableResult(typeface, true)
                } else {
                    null
                }
                if (platformResult == null) {
                    throw IllegalStateException("Could not load font")
                }
                result = platformResult
            }
            result
        }

        3 -> {
            // Tag 3 stores a finished TypefaceResult under its request while holding the cache
            // lock. A result that is not cacheable removes any earlier entry for the same request,
            // so that entry is no longer served.
            val typefaceCache = receiver as TypefaceRequestCache
            val request = capture as TypefaceRequest
            val typefaceResult = p1 as TypefaceResult
            synchronized(typefaceCache.lock) {
                if (typefaceResult.isCacheable()) {
                    (typefaceCache.results as LruCache<Any, Any>).put(request, typefaceResult)
                } else {
                    (typefaceCache.results as LruCache<Any, Any>).remove(request)
                }
            }
            Unit
        }

        4 -> {
            // Tag 4 marks the captured key active in the holder's registry before returning the
            // Disposer.
            val holder = receiver as RegistryHolder
            val key = capture
            holder.registry.markActive(key)
            Disposer(0, holder, key)
        }

        5 -> {
            // Tag 5 builds a RegistryHolder from the registry, the map passed in as p1, and the
            // captured entry.
            val registry = receiver as SaveableRegistry
            val entry = capture as SaveableEntry
            val map = p1 as Map<*, *>
            RegistryHolder(registry, map, entry)
        }

        6 -> {
            // Tag 6 does no work at call time and only returns a Disposer over the receiver and
            // tracker.
            val model = receiver
            val tracker = capture as PressTracker
            Disposer(1, model, tracker)
        }

        7 -> {
            // Tag 7 fills the TLS builder passed as p1 from another builder reached through the
            // engine. The certificates are appended into tls.certificates, and the cipher suites
            // are copied over.
            val endpoint = receiver as HttpClientEngine
            val address = capture as io.ktor.network.sockets.i
            val tls = p1 as TLSConfigBuilder
            val other: TLSConfigBuilder = endpoint.h.b
            other.certificates.toCollection(tls.certificates)
            tls.cipherSuites = other.cipherSuites
            var serverName = other.serverName
            tls.serverName = serverName
            // Without a configured server name, the host name taken from the captured address is
            // used.
            if (serverName == null) {
                serverName = address.a.hostName
            }
            tls.serverName = serverName
            Unit
        }

        8 -> {
            // Tag 8 edits navigation options, always setting the enter and exit animations to 0.
            val destination = receiver as NavDestination
            val core = (capture as AppNavController).core
            val options = p1 as NavOptionsSpec
            val anim = options.anim
            anim.enter = 0
            anim.exit = 0
            if (destination is NavGraph) {
                // Only pop up to the start destination when not already inside the current parent
                val inCurrentHierarchy = Utils.hierarchy(destination).any { it == core.currentDestination()?.parent }
                if (!inCurrentHierarchy) {
                    // The pop-up target is the last element of the sequence that NavSteps(13)
                    // produces, starting from the core's graph.
                    val start = generateSequence(core.graph(), NavSteps(13)).last()
                    options.popUpToId = start.info.id
                    options.popUpToSet = true
                }
            }
            Unit
        }

        9 -> {
            // Tag 9 only returns a Disposer over the state and the entry state.
            val state = receiver as State<Any?>
            val entryState = capture as NavEntryState
            Disposer(3, state, entryState)
        }

        10 -> {
            // Tag 10 moves the shared lifecycle observer to the captured owner.
            val navController = receiver as AppNavController
            val owner = capture as LifecycleOwner
            val core = navController.core
            val observer = core.lifecycleObserver
            // When the owner is unchanged, nothing is touched, so the observer is never added
            // twice to the same lifecycle.
            if (owner != core.lifecycleOwner) {
                // Any previous owner loses the observer before the new owner gains it.
                core.lifecycleOwner?.lifecycle?.removeObserver(observer)
                core.lifecycleOwner = owner
                owner.lifecycle.addObserver(observer)
            }
            EmptyEffectResult()
        }

        11 -> {
            // Tag 11 writes p1, which must be an Int, under the preference key taken from the
            // captured setting.
            val editor = receiver as MutablePreferences
            val field = capture as SettingKey
            val value = p1 as Int
            editor.update(field.key(), value)
            Unit
        }

        12 -> {
            // Tag 12 inserts one schedule row on the connection the caller supplies.
            val dao = receiver as ScheduleDao
            val entity = capture as ClassSchedule
            val connection = p1 as SQLiteConnection
            dao.insertAdapter.insert(connection, entity)
            Unit
        }

        13 -> {
            // Tag 13 inserts the whole captured list through the same insert adapter as tag 12.
            val dao = receiver as ScheduleDao
            val entities = capture as List<*>
            val connection = p1 as SQLiteConnection
            dao.insertAdapter.insertAll(connection, entities)
            Unit
        }

        14 -> {
            // Tag 14 updates a subject row. A null entity leaves the database untouched.
            val dao = receiver as SubjectDao
            val entity = capture as SubjectEntity?
            val connection = p1 as SQLiteConnection
            val adapter: SubjectUpdateAdapter = dao.updateAdapter
            if (entity != null) {
                // The use block closes the prepared statement even if binding or stepping throws.
                connection.prepare(adapter.createQuery()).use { statement ->
                    adapter.bind(statement, entity)
                    statement.step()
                }
                // The connection's change count is read through StatementUtils once the statement
                // has run.
                StatementUtils.totalChanges(connection)
            }
            Unit
        }

        15 -> {
            // Tag 15 inserts every captured subject on the given connection.
            val dao = receiver as SubjectDao
            val entities = capture as List<*>
            val connection = p1 as SQLiteConnection
            dao.insertAdapter.insertAll(connection, entities)
            Unit
        }

        16 -> {
            // Tag 16 inserts every captured attendance record on the given connection.
            val dao = receiver as AttendanceDao
            val entities = capture as List<*>
            val connection = p1 as SQLiteConnection
            dao.insertAdapter.insertAll(connection, entities)
            Unit
        }

        17 -> {
            // Tag 17 inserts a single attendance record on the given connection.
            val dao = receiver as AttendanceDao
            val entity = capture as AttendanceEntity
            val connection = p1 as SQLiteConnection
            dao.insertAdapter.insert(connection, entity)
            Unit
        }

        18 -> {
            // Tag 18 builds one lazy list section per group. Each section has a header block, a
            // block with that group's items, and a spacer.
            val records = receiver as SnapshotStateList<Any?>
            val model = capture as Any
            val scope = p1 as LazyListScope
            // Group the items by their group number, then show the groups in ascending order
            val groups = LinkedHashMap<Int?, MutableList<Any?>>()
            val iterator = records.listIterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // Every record must be a ClassSchedule, or the cast throws.
                val group = (item as ClassSchedule).group
                groups.getOrPut(group) { ArrayList() }.add(item)
            }
            // TreeMap sorts the groups ascending, while each group keeps the items in list order.
            // Records in groups 2, 1, 2 become group 1 holding [second] and group 2 holding
            // [first, third].
            for (entry in TreeMap(groups).entries) {
                val key = entry.key
                val value = entry.value
                scope.item(ComposableBlock(ContentLambda2(key, 4), true, -2077873101))
                // The content block receives both the group's items and the full records list.
                scope.item(ComposableBlock(ComposeContentLambda(value, model, records, 2), true, 1246497578))
                scope.item(Dividers.spacer)
            }
            Unit
        }

        19 -> {
            // Tag 19 reads state.value once, so the count, item types and content all come from
            // the same list.
            val state = receiver as State<Any?>
            val actions = capture as ItemActions
            val scope = p1 as LazyListScope
            val items = state.value as List<*>
            val count = items.size
            val itemTypes = ItemTypes(1, items)
            val content = ItemContent(items, actions, state)
            // The null argument supplies no item keys to the lazy list.
            scope.items(count, null, itemTypes, ComposableBlock(content, true, 2039820996))
            Unit
        }

        20 -> {
            // Tag 20 cancels the job before passing the event on through the channel.
            val job: Job = receiver as Job
            val channel = capture as SendChannel<Any?>
            val event = p1 as SettingsEvent
            job.cancel(null)
            channel.g(event)
            Unit
        }

        21 -> {
            // Tag 21 registers the entry and marks the tracker visible, then returns a Disposer
            // over both.
            val tracker = receiver as VisibilityTracker
            val entry = capture as VisibilityEntry
            tracker.registry.register(entry)
            tracker.visible.value = true
            Disposer(6, tracker, entry)
        }

        22 -> {
            // Tag 22 starts awaitFrames undispatched, so it runs on the caller's thread until its
            // first suspension.
            val scope = receiver as CoroutineScope
            val group = capture as AnimationGroup
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                group.awaitFrames()
            }
            GroupEffectResult()
        }

        23 -> {
            // Tag 23 adds the entry to the group's animations and returns a Disposer over the
            // group and the entry.
            val group = receiver as AnimationGroup
            val entry = capture as AnimationEntry
            group.animations.add(entry)
            Disposer(9, group, entry)
        }

        24 -> {
            // Tag 24 adds the child to the group's children and returns a Disposer over both
            // groups.
            val group = receiver as AnimationGroup
            val child = capture as AnimationGroup
            group.children.add(child)
            Disposer(7, group, child)
        }

        25 -> {
            // Tag 25 changes nothing at call time and only returns a Disposer.
            val group = receiver as AnimationGroup
            val handle = capture as AnimationHandle
            Disposer(8, group, handle)
        }

        26 -> {
            // Tag 26 always runs the action first. The dialog then closes unless shouldClose
            // returns false, and a null shouldClose means it always closes.
            val onAction = receiver as Function0<*>
            val shouldClose = capture as Function0<*>?
            val dialog = p1 as DialogController
            onAction()
            if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                dialog.close()
            }
            Unit
        }

        27 -> {
            // Tag 27 adds a new LifecycleCallbacks observer for the context. The returned Disposer
            // keeps both the owner and that observer.
            val owner = receiver as LifecycleOwner
            val context = capture as Context
            val observer = LifecycleCallbacks(context, 1)
            owner.lifecycle.addObserver(observer)
            Disposer(10, owner, observer)
        }

        28 -> {
            // Tag 28 emits one row per item, then a single footer after all the rows.
            val items = receiver as List<*>
            val state = capture as State<Any?>
            val scope = p1 as LazyListScope
            val count = items.size
            val itemTypes = ItemTypes(3, items)
            val rows = ListRows(items, state, 0)
            scope.items(count, null, itemTypes, ComposableBlock(rows, true, 2039820996))
            scope.item(ListFooter.content)
            Unit
        }

        else -> {
            // The final branch takes any tag not listed above. Handler.removeCallbacks drops every
            // pending post of this Runnable from the dispatcher's handler queue.
            val dispatcher = receiver as MainDispatcher
            val task = capture as Runnable
            dispatcher.handler.removeCallbacks(task)
            Unit
        }
    }
}
