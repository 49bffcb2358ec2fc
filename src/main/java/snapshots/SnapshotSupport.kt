/*
 * Lets code read inside a fresh read-only snapshot: take a frame, make it current, do the reads,
 * then restore with the returned previous snapshot. A null frame makes makeCurrent return null and
 * makes restore do nothing.
 */
package snapshots

import androidx.compose.runtime.snapshots.Snapshot

/** A read-only snapshot with no read observer, for reads that must not be recorded. */
class SnapshotFrame(val snapshot: Snapshot) {
    fun readObserver(): ((Any) -> Unit)? = null
}

object SnapshotSupport {
    /**
     * Never returns null. Each call takes a new snapshot, which restore must dispose.
     */
    fun currentOrNull(): SnapshotFrame? = SnapshotFrame(Snapshot.takeSnapshot())

    /** Enters the frame's snapshot and returns the one that was current. */
    fun makeCurrent(frame: SnapshotFrame?): Snapshot? = frame?.snapshot?.unsafeEnter()

    /** Leaves the frame's snapshot back to previous and disposes it. */
    fun restore(frame: SnapshotFrame?, previous: Snapshot?, observer: ((Any) -> Unit)?) {
        frame?.snapshot?.unsafeLeave(previous)
        frame?.snapshot?.dispose()
    }
}
