package u6

import androidx.compose.runtime.snapshots.Snapshot

/**
 * Snapshot steps of a read taken outside observation (DaoQueryFunction block 0): the current
 * snapshot, a nested one without a read observer, and its disposal.
 */
object e_2 {
    fun c(): Snapshot = Snapshot.current
    fun h(snapshot: Snapshot): Snapshot = snapshot.takeNestedSnapshot(null)
    fun m(previous: Snapshot, nested: Snapshot, readOnly: Boolean?) = nested.dispose()
}
