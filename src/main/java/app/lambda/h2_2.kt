/*
 * Packs many small callbacks into one class: `switch` picks a branch of `invoke`, and `x1`/`x2`
 * carry that branch's two captured values, cast back to the types the branch expects. Each branch
 * is independent. Some write shared state, such as a holder's value, a ref, a snapshot list or a
 * synchronized callback registry. Others launch coroutines or return a computed value. The caller
 * must pair `switch` with arguments of the matching types, or the casts throw ClassCastException.
 */
package app.lambda

import eg.getKind
import eg.e
import eg.f
import eg.g
import b1.*
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import java.util.UUID
import compose.material.l3_2
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import x2.k0_2
import androidx.work.impl.constraints.ConstraintsState
import kotlinx.serialization.KSerializer
import io.ktor.client.engine.HttpClientEngine
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.CoroutineStart
import androidx.work.impl.constraints.ConstraintListener
import kotlinx.serialization.json.JsonNames
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavigatorState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.animation.core.Easing
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.input.TextFieldValue

class h2_2 (
    val switch:Int, val x1: Any?, val x2: Any?
) : Function0<Any?> {

    /**
     * Builds branch 20, which launches the function `c` in scope `e`. `e` goes in `x1` and `c`
     * goes in `x2`, in the order that branch reads them.
     */
    constructor(c: Function1<*, *>, e: CoroutineScope) : this(20, e, c as we.i)

    /**
     * Builds branch 7, with `state` in `x1` and `scope` in `x2`.
     */
    constructor(state: NavigatorState, scope: j5.i, c: Boolean) : this(7, state, scope)

    /**
     * Dispatches on `switch`. Any value not listed below, including negatives and values above 28,
     * falls into the final `else` branch. That branch expects a SheetState and a CoroutineScope.
     */
    override fun invoke(): Any? {
        return when (switch) {

            0 -> {
                val set = x1 as o.j0_2
                val target = x2 as d0_2
                val elements = set.b
                val metadata = set.a
                // Each metadata long covers 8 slots, so metadata word `i` maps to elements `i*8`
                // through `i*8+7`.
                val lastIndex = metadata.size - 2
                // walks every occupied slot of the set
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every word before the last and 7 for the last word. For
                            // i below lastIndex, `(i - lastIndex).inv()` is non-negative and
                            // shifts to 0. At i == lastIndex, `0.inv()` is -1, which shifts to 1.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A low byte below 128 marks an occupied slot, so only those
                                // elements are passed to `target.A`.
                                if ((0xffL and slot) < 128L) {
                                    target.A(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // A short count happens only on the last word, so the loop ends after
                            // processing it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                Unit
            }

            1 -> {
                val list = x1 as k1.g_2
                val publicKt = x2 as SaveableStateHolder
                c0.c1_2(list, re.t_2.d, publicKt)
            }

            2 -> {
                val a = x1 as TextFieldValue
                val b = x2 as i1_2
                // Replaces the held value only when the new value's `b` differs per `k0_2.b`, or
                // its `c` differs. Values that match on both are left in place.
                if (!k0_2.b(a.b, (b.value as TextFieldValue).b) || a.c != (b.value as TextFieldValue).c) {
                    b.value = a
                }
                Unit
            }

            3 -> {
                val keys = x1 as gg.z_2
                val size = x2 as String
                val serialNames = keys.a
                // Creates the result map from `size` and the number of serial names. Each name is
                // then entered with `false` through `j`.
                val map = gg.y_2(size, serialNames.size)
                for (key in serialNames) {
                    map.j(key.name, false)
                }
                map
            }

            4 -> {
                val serializerFactory = x2 as KSerializer<*>
                val getThis = x1 as String
                n6.w_2.M(
                    getThis,
                    eg.m_2.g,
                    arrayOf<eg.g_2>(),
                    b0.w_2(serializerFactory, 15)
                )
            }

            5 -> {
                val descriptor = x1 as eg.g_2
                val builder = x2 as hg.d_2
                val map = LinkedHashMap<String, Int>()

                // Calls `ig.r_2.k` on the descriptor and builder before the map is filled.
                ig.r_2.k(descriptor, builder)
                val elementsCount = descriptor.e()
                for (i in 0..<elementsCount) {
                    val names = descriptor.g(i)
                    val nonIgnoredAnnotations = names.filterIsInstance<JsonNames>()
                    // Takes one JsonNames annotation per element via `re.l_2.z0`. Elements with
                    // none skip straight to the next index.
                    val p = re.l_2.z0(nonIgnoredAnnotations) as JsonNames?
                    val alternativeNames = p?.names() ?: continue
                    for (it in alternativeNames) {

                        val type = if (descriptor.getKind() == eg.l_2.d) {
                            "enum value"
                        } else {
                            "property"
                        }

                        // Alternative names must be unique across all elements of the descriptor.
                        // Suppose element 0 and element 2 both list "id". At element 2 the map
                        // already holds "id" mapped to 0, so the message names element 0 as the
                        // current owner.
                        if (map.containsKey(it)) {
                            val name: String = it
                            throw cg.j_2(
                                ("The suggested name '$name' for $type ${descriptor.f(i)}" +
                                        " is already one of the names for $type" +
                                        " ${ descriptor.f((re.x_2.s(it, map) as Number).toInt()) } in $descriptor")
                            )
                        } else {
                            map[it] = i
                        }
                    }
                }
                // An empty map is swapped for `re.t_2.d`, so callers get that shared value rather
                // than a fresh empty map.
                if (map.isEmpty()) re.t_2.d else map
            }

            6 -> {
                val eIndex = x2 as String
                val b = x1 as HttpClientEngine
                b.i_2.remove(eIndex)
                Unit
            }

            7 -> {
                val b = x1 as NavigatorState
                val scope = x2 as j5.i

                // Holds the lock in `b.a` while reading and rewriting `b.b`. This keeps the read
                // and the write from interleaving with another thread's update.
                synchronized(b.a) {
                    b.b.k(
                        null,
                        (b.b.value as Iterable<*>).takeWhile { it != scope }
                    )
                }
                Unit
            }

            8 -> {
                val scope = x1 as DialogNavigator
                val child = x2 as j5.i
                scope.e(child, false)
                Unit
            }

            9 -> {
                val result = x1 as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val block = x2 as Function0<*>
                // Runs the block at once and stores its result in the ref's `d` field, where the
                // caller reads it back.
                result.d = block.invoke()
                Unit
            }

            10 -> {
                val scope = x1 as n0.e_2
                val asset = x2 as Function0<*>
                // Resolves the LayoutCoordinates lazily through `asset` at call time, maps them
                // through `scope.z`, and wraps the result.
                j3.j_2(n6.w_2.C0(scope.z(asset.invoke() as LayoutCoordinates)))
            }

            11 -> {
                val p = x1 as j0.d_2
                val event = x2 as j0.g_2

                p.d.invoke(event)
                Unit
            }

            12 -> {
                val context = x1 as Context

                val entity = x2 as TextClassification
                // The request code is the hash of the classified text, or 0 when there is no text.
                // Two classifications with equal text share a request code. With
                // FLAG_UPDATE_CURRENT, the later one updates the existing PendingIntent.
                val id = entity.text?.hashCode() ?: 0
                val extras = entity.intent
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    id,
                    extras,
                    PendingIntent.FLAG_IMMUTABLE
                            or PendingIntent.FLAG_UPDATE_CURRENT
                )
                // From API 34 the send carries an options bundle built by `gg.p_2.m`, and a
                // CanceledException is logged. Below 34 a plain send is used, and a
                // CanceledException there propagates to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(
                            gg.p_2.m(
                                ActivityOptions.makeBasic()
                            ).toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $e"
                        )
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }

            13 -> {
                val range = x1 as m1.b_2
                val subcomposition = x2
                // Starts as `re.s_2.d` and stays so when the table's `C` flag is false or no group
                // holds the subcomposition.
                var resultScopes: Collection<*> = re.s_2.d

                val slotTable = range.d
                val slots = slotTable.c
                if (slotTable.C) {
                    var locateGroup: m1.g_2? = null
                    val reader = slots.c()
                    try {
                        // finds the group whose node or slot holds the subcomposition
                        var group = 0
                        // Checks each group's node first, then each of its slots. The match may be
                        // the subcomposition itself or a `p2` whose `a` is the subcomposition.
                        search@ while (group < slots.e) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                if (node === subcomposition || (node as? p2)?.a === subcomposition) {
                                    locateGroup = m1.g_2(group, null)
                                    break@search
                                }
                            }
                            val groups = reader.b
                            val slotStart = v2_2.c(groups, group)
                            val next = group + 1
                            // A group's slot count is the start of the next group's slots, read at
                            // `groups[next*5+4]`, minus this group's start. For the last group,
                            // `reader.e` is used instead.
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                            for (slot in 0 until slotCount) {
                                val value = reader.h(group, slot)
                                if (value === subcomposition || (value as? p2)?.a === subcomposition) {
                                    locateGroup = m1.g_2(group, slot)
                                    break@search
                                }
                            }
                            group = next
                        }
                    } finally {
                        // Runs in `finally`, so the reader is closed even when a cast or lookup
                        // throws mid-scan.
                        reader.c()
                    }
                    if (locateGroup != null) {
                        val start = locateGroup.a
                        val end = locateGroup.b
                        if (slotTable.C) {
                            val origin = slots.c()
                            try {
                                // Reads the scopes at the found group, and at the slot when one
                                // was matched, with a fresh reader that is closed in its own
                                // `finally`.
                                resultScopes = gf.a_2.N(
                                    origin,
                                    start,
                                    end
                                )
                            } finally {
                                origin.c()
                            }
                        }
                        // Combines the found scopes with `slotTable.D()` through `re.l_2.v0` for
                        // the final result.
                        resultScopes = re.l_2.v0(slotTable.D(), resultScopes)
                    }
                }

                resultScopes
            }

            14 -> {
                val keyInfo = x1 as Any
                val registerState = x2 as i1_2

                // Stores `keyInfo` as the holder's new value unconditionally, with no equality
                // check as in branch 2.
                registerState.value = keyInfo
                Unit
            }

            15 -> {
                val subscription = x1 as SnapshotStateList<Any?>
                val key = x2 as Any

                subscription.remove(key)
                Unit
            }

            16 -> {
                @Suppress("UNCHECKED_CAST")
                val set = x1 as Function1<Any?, Any?>
                val value = x2 as SnapshotStateList<Any?>
                // Passes the `c` field of the list's state record obtained via `l1.p_2.e` to the
                // setter, not the list object itself.
                set.invoke(l1.p_2.e(value).c)
                Unit
            }

            17 -> {
                val callback = x1 as ((ConstraintsState) -> Unit)
                val connectivityManager = x2 as ConnectivityManager

                // All callers share one callback registry in `q6.h_2`, guarded by `q6.h_2.b`.
                // Removal and unregistration happen under that lock, so a concurrent registration
                // cannot slip in between.
                synchronized(q6.h_2.b) {
                    val callbacks = q6.h_2.c
                    callbacks.remove(callback)
                    // Only the removal of the last callback unregisters the shared network
                    // callback and resets `d` to null and `e` to false. Earlier removals leave the
                    // registration in place.
                    if (callbacks.isEmpty()) {
                        m6.v_2.e().a(q6.k_2.a, "NetworkRequestConstraintController unregister shared callback")
                        connectivityManager.unregisterNetworkCallback(q6.h_2.a)
                        q6.h_2.d = null
                        q6.h_2.e = false
                    }
                }
                Unit
            }

            18 -> {
                val schemeHost = x1 as ArrayList<*>
                val schemeHostUrl = x2 as qd.k0_2
                val schemePathUrl = schemeHostUrl.i
                var schemePath = ""
                if (schemeHost.isNotEmpty()) {
                    val start = nf.k_2.k0(schemePathUrl, '/', (schemeHostUrl).l.d.length + "://".length, 4)
                    if (start != -1) {
                        val delimitersIndex = nf.k_2.m0(schemePathUrl, charArrayOf('?', '#'), start, false)
                        // With no '?' or '#' after the slash, the path runs to the end of the
                        // string. With no slash at all, or an empty `schemeHost` list, the result
                        // stays "".
                        schemePath = if (delimitersIndex == -1) schemePathUrl.substring(start) else schemePathUrl.substring(start, delimitersIndex)
                    }
                }
                schemePath
            }

            19 -> {
                val block = x1 as sf.k_2
                val file = x2
                block.g(file)
                Unit
            }

            20 -> {
                val coroutineScope = x1 as CoroutineScope
                val block = x2 as we.i
                // CoroutineStart.UNDISPATCHED runs the block in the caller's thread until its
                // first suspension, before `invoke` returns.
                qf.c0_2.B(coroutineScope, null, CoroutineStart.UNDISPATCHED, b0.b0_2(block as Function1<*, *>, null), 1)
                Unit
            }

            21 -> {
                val manager = x1 as r0.o0_2
                val sizeFromLayout = ((x2 as i1_2).value as IntSize).a
                // stays the unspecified offset unless every lookup below succeeds
                var position = 9205357640488583168L
                val hit = manager.i()
                if (hit != null) {
                    val hitPosition = hit.a
                    val layoutText = manager.l()
                    if (layoutText != null && layoutText.e.length != 0) {
                        val handle = manager.q.value as g0.h0_2?
                        val handleIndex = if (handle == null) -1 else r0.q0_2.`$SwitchMap$g0$h0_2`[handle.ordinal]
                        if (handleIndex != -1) {
                            val offset = when (handleIndex) {
                                // Table values 1 and 2 take the high 32 bits of `manager.m().b`,
                                // and 3 takes the low 32 bits. Any other value throws `d8.c_2`.
                                1, 2 -> manager.m().b shr 32
                                3 -> manager.m().b and 0xffffffffL
                                else -> throw d8.c_2()
                            }.toInt()
                            val textState = manager.d
                            if (textState != null) {
                                val layoutResult = textState.d()
                                if (layoutResult != null) {
                                    val currentState = manager.d
                                    if (currentState != null) {
                                        val transformed = currentState.a.a
                                        if (transformed != null) {
                                            // Maps the offset through `manager.b.b` and clamps it
                                            // to the length of the transformed text, so the line
                                            // lookup stays in range.
                                            val transformedOffset = n6.w_2.S(manager.b.b(offset), 0, transformed.e.length)
                                            val dragX = Float.fromBits((layoutResult.d(hitPosition) shr 32).toInt())
                                            val textLayout = layoutResult.a
                                            val paragraphs = textLayout.b
                                            val line = paragraphs.d(transformedOffset)
                                            val lineLeft = textLayout.d(line)
                                            val lineRight = textLayout.e(line)
                                            // Clamps the drag x into the horizontal span of the
                                            // line holding the offset. Min and max are used so the
                                            // order of `lineLeft` and `lineRight` does not matter.
                                            val x = n6.w_2.R(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // Accepts the clamped point when the layout size is
                                            // zero, or when the drag lies at most half the width
                                            // from it. With width 40, a drag at 50 against a line
                                            // right edge of 25 is 25 away, more than 20, so the
                                            // position stays unspecified.
                                            if (IntSize.a(sizeFromLayout, 0L) || !(Math.abs(dragX - x)
                                                        > (sizeFromLayout shr 32).toInt() / 2)) {
                                                val lineTop = paragraphs.f(line)
                                                // Uses the vertical middle of the line. A line from
                                                // top 10 to bottom 30 gives y = 10 + 20/2 = 20.
                                                val y = (paragraphs.b(line) - lineTop) / 2 + lineTop
                                                // Packs the raw float bits of x into the high 32
                                                // bits and of y into the low 32 bits of one long.
                                                position = (x.toRawBits().toLong() shl 32) or
                                                        (0xffffffffL and y.toRawBits().toLong())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                t1.b_2(position)
            }

            22 -> {
                val lock = x1 as r6.b_2
                val l = x2 as ConstraintListener<*>
                val tracker = lock.a
                synchronized(tracker.c) {
                    // `tracker.d()` runs only when this call removed the listener and that left
                    // the set empty. Removing an unknown listener or a duplicate call does
                    // nothing.
                    if (tracker.d.remove(l) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
                Unit
            }

            23 -> {
                val scope = x1 as sc.b_2
                val selectedImageUri = (x2 as i1_2).value as Uri

                // Launches in `androidx.lifecycle.t0.h(scope)` with the selected Uri read from the
                // holder at the moment of the call.
                qf.c0_2.B(
                    androidx.lifecycle.t0.h(scope),
                    null,
                    null,
                    sc.a_2(scope, selectedImageUri, null, 2),
                    3
                )
                Unit
            }

            24 -> {
                val node = x1 as t.m_2
                val m = x2 as androidx.compose.ui.graphics.drawscope.ContentDrawScope

                // Recomputes `node.x` from `node.s` on each call, using the draw size, layout
                // direction and draw scope.
                node.x = node.s.a(m.d.d(), m.layoutDirection, m)
                Unit
            }

            25 -> {
                val ret = x1 as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                // Stores the `m2.f_2.i` result in the ref's `d` field for the caller to read after
                // the call.
                ret.d = m2.f_2.i(x2 as t.i0_2, k2.v0.a)
                Unit
            }

            26 -> {
                val node = x1 as Easing
                val c = x2 as t.a1_2

                val density = m2.f_2.v(c).A
                c.t.h()
                val height = c.u.h()
                // Returns a third of `c.u.h()`, so a height of 30 gives 10. The calls on `c.t` and
                // for `density` run only for their effects.
                gf.a_2.E(0.33333334f * height)
            }

            27 -> {
                var operation = x1 as WorkManager

                val name = x2 as String
                val workDatabase = operation.c
                // Builds a task for the given name and passes it to `workDatabase.o`. `n6.j_2.b`
                // then runs with the manager's `b`, the database and `e`.
                val state = v6.b_2(workDatabase, name, operation, 1)
                workDatabase.o(r.c0_2(state, 3))
                n6.j_2.b(
                    operation.b,
                    workDatabase,
                    operation.e
                )
                Unit
            }

            28 -> {
                var operation = x1 as WorkManager

                val uuid = x2 as UUID
                val workDatabase = operation.c
                // Same sequence as branch 27, but it is keyed by the work's UUID and built with
                // `a4.l_2`.
                val state = a4.l_2(13, operation, uuid)
                workDatabase.o(r.c0_2(state, 3))
                n6.j_2.b(
                    operation.b,
                    operation.c,
                    operation.e
                )
                Unit
            }

            else -> {
                val coroutineScope = x1 as SheetState
                val block = x2 as CoroutineScope
                // Launches only when `d.b` accepts PartiallyExpanded. The branch returns true
                // either way.
                if (coroutineScope.d.b.invoke(SheetValue.PartiallyExpanded)) {
                    qf.c0_2.B(block, null, null, l3_2(coroutineScope, null, 7), 3)
                }

                true
            }
        }
    }

}
