/*
 * Builds a record of a SnapshotStateList by copying its current contents with toList, so later
 * edits to the list do not show in the record.
 */
package l1

import androidx.compose.runtime.snapshots.SnapshotStateList

/** The readable record of a SnapshotStateList: `c` = its current contents (an immutable list). */
class StateListRecord(@JvmField val c: List<Any?>)

/** `e(list)` = the list's readable record. */
object p_2 {
    @JvmStatic
    fun e(list: SnapshotStateList<Any?>): StateListRecord = StateListRecord(list.toList())
}
