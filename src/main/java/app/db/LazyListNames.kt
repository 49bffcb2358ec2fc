package app.db

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.foundation.gestures.ScrollScope

/** The list's layout as a state (CoroutineAction block 0). */
val LazyListState.f: State<q_2> get() = derivedStateOf { q_2(layoutInfo) }

/** The layout a scroll to an item is computed from. */
class q_2(@JvmField val i: LazyListLayoutInfo)

/** A running scroll of a lazy list: the scroll scope and its state. */
class u_2(val kind: Int, val scope: ScrollScope, val state: LazyListState)

/** Data.EMPTY (DaoQueryFunction's workspec block, as m6.g_2.b). */
val androidx.work.Data.Companion.b: androidx.work.Data get() = androidx.work.Data.EMPTY

/** Whether the snapshot is read-only (DaoQueryFunction block 0). */
fun androidx.compose.runtime.snapshots.Snapshot.e(): Boolean = readOnly
